package app.ads.dislike.click

import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager

import java.util.UUID

import app.ads.core.news.data.bean.ContentChannel
import app.ads.core.news.data.config.NewsSettings
import app.ads.core.util.ContextHolder
import app.ads.core.util.KeyValueStore
import app.ads.dislike.listener.cpu.CpuNativeListener
import support.text.StringCipher
import app.codec.StringDecoder
import common.ui.text.font.FontSizeSetting

import kotlin.coroutines.suspendCoroutine

class CpuAdLoader {
    suspend fun loadNativeAd(
        pageIndex: Int,
        appId: String,
        channelId: Int,
        listScene: Int,
        keywords: String?
    ): Any = suspendCoroutine { continuation ->
        val nativeManager = NativeCPUManager(
            ContextHolder.getContext(), appId,
            CpuNativeListener(NativeCPUResultCallback(continuation))
        )
        val requestParams = CPUAdRequest.Builder()
        requestParams.setDownloadAppConfirmPolicy(1)
        var userId = KeyValueStore.getString(StringDecoder.decode(byteArrayOf(), 97))
        if (userId.isEmpty()) {
            // Stored 16-character id derived from a random UUID without separators
            userId = UUID.randomUUID().toString()
                .replace(StringCipher.decode(byteArrayOf(), 230), "")
                .substring(0, 16)
            KeyValueStore.putString(StringDecoder.decode(byteArrayOf(), 182), userId)
        }
        requestParams.setCustomUserId(userId)
        requestParams.setListScene(listScene)
        if (!keywords.isNullOrEmpty()) requestParams.setKeyWords(keywords)
        requestParams.addExtra(StringCipher.decode(byteArrayOf(), 164), StringDecoder.decode(byteArrayOf(), 101))
        NewsSettings.getInstance()
        requestParams.setLpFontSize(when (FontSizeSetting.get().getLevel()) {
            0 -> CpuLpFontSize.REGULAR
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            else -> CpuLpFontSize.REGULAR
        })
        nativeManager.setRequestParameter(requestParams.build())
        nativeManager.setRequestTimeoutMillis(10000)
        nativeManager.loadAd(pageIndex, channelId, true)
    }

    companion object {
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
