/*
 * Requests a page of native content ads through NativeCPUManager and suspends until the SDK
 * listener resumes the coroutine with a StatusResult of placements. Each call builds its request
 * from a persisted user id, the list scene, optional keywords and the app's text-size level. The
 * companion holds a lazily created shared loader and two preset channels.
 */
package app.ads.dislike.click

import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager

import java.util.UUID

import app.ads.core.news.data.bean.ContentChannel
import lib.core.util.settings.AdHelper as NewsSettings
import app.storage.cache.AppHolder as ContextHolder
import app.storage.cache.PrefsStore as KeyValueStore
import app.ads.cpu.callback.CpuAds.AdListener as CpuNativeListener
import support.text.StringCipher
import app.codec.StringDecoder
import app.cache.model.StatusResult
import app.ui.model.Placement

import kotlin.coroutines.suspendCoroutine

class CpuAdLoader {
    /**
     * Suspends until NativeCPUResultCallback, which receives the continuation through the
     * listener, resumes it; if the SDK never calls back, the caller stays suspended.
     */
    suspend fun loadNativeAd(
        pageIndex: Int,
        appId: String,
        channelId: Int,
        listScene: Int,
        keywords: String?
    ): StatusResult<List<Placement>> = suspendCoroutine { continuation ->
        val nativeManager = NativeCPUManager(
            ContextHolder.getContext(), appId,
            CpuNativeListener(NativeCPUResultCallback(continuation))
        )
        val requestParams = CPUAdRequest.Builder()
        requestParams.setDownloadAppConfirmPolicy(1)
        var userId = KeyValueStore.getString(StringDecoder.decode(byteArrayOf(), 97))
        // An empty value means no id was stored yet, so a new one is generated and saved for later
        // requests.
        if (userId.isEmpty()) {
            // Stored 16-character id derived from a random UUID without separators
            userId = UUID.randomUUID().toString()
                .replace(StringCipher.decode(byteArrayOf(), 230), "")
                .substring(0, 16)
            KeyValueStore.putString(StringDecoder.decode(byteArrayOf(), 182), userId)
        }
        requestParams.setCustomUserId(userId)
        requestParams.setListScene(listScene)
        // Null or empty keywords leave the request's keyword setting unset.
        if (!keywords.isNullOrEmpty()) requestParams.setKeyWords(keywords)
        requestParams.addExtra(StringCipher.decode(byteArrayOf(), 164), StringDecoder.decode(byteArrayOf(), 101))
        // Text-size levels 0, 1 and 2 map to REGULAR, LARGE and EXTRA_LARGE; any other level, such
        // as 3 or -1, falls back to REGULAR.
        requestParams.setLpFontSize(when (NewsSettings.getInstance().getTextSizeLevel()) {
            0 -> CpuLpFontSize.REGULAR
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            else -> CpuLpFontSize.REGULAR
        })
        nativeManager.setRequestParameter(requestParams.build())
        // Gives each request ten seconds.
        nativeManager.setRequestTimeoutMillis(10000)
        nativeManager.loadAd(pageIndex, channelId, true)
    }

    companion object {
        /**
         * One loader shared by all callers, created on first access; Kotlin's default lazy
         * initialises it under a lock.
         */
        val instance by lazy { CpuAdLoader() }

        val mainChannel = ContentChannel(
            StringCipher.decode(byteArrayOf(), 190),
            StringCipher.decode(byteArrayOf(), 155)
        )

        val extraChannel = ContentChannel(
            StringDecoder.decode(byteArrayOf(), 103),
            StringCipher.decode(byteArrayOf(), 124)
        )

        init {
            // Decoded once when the class loads; the result is not used
            StringDecoder.decode(byteArrayOf(), 78)
        }
    }
}
