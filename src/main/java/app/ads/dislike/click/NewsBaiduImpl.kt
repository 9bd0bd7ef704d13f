/*
 * Loads news placements from Baidu's NativeCPUManager and keeps loaded lists in a process-wide map
 * of weak references. loadFeed passes the companion tag's key to loadNews, which moves to
 * Dispatchers.IO and calls loadNewsBody. That method checks the stored preferences, builds the
 * request and suspends until the SDK listener, wrapped in ListResultCallbackWrapper, hands back a
 * result. The companion holds the shared cache and a lazily built instance returned by
 * getInstance. Creating that instance runs the class init, which sets two Baidu permission flags
 * before any load starts.
 */
package app.ads.dislike.click

import app.ads.cpu.callback.CpuAds.AdListener
import app.ads.dislike.NewsCacheManager
import app.cache.model.StatusResult
import app.codec.bytes.ByteStringDecoder
import app.storage.cache.AppHolder as ContextHolder
import app.storage.cache.PrefsStore
import app.ui.AdHelper
import app.ui.model.Placement
import app.ui.model.Target
import app.codec.base64.Base64Decoder
import lib.core.util.settings.AdHelper as FontSizeSettings
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class NewsBaiduImpl : NewsCacheManager {
    
    /**
     * Uses tag.key as the key; if it does not parse as an Int, loadNewsBody falls back to 1022 as
     * the second loadAd argument.
     */
    override suspend fun loadFeed(pageSize: Int): StatusResult<List<Placement>> {
        return loadNews(
            tag.key,
            pageSize
        )
    }
    

    
    /**
     * Stores only when the cacheEnabled flag is on and the list is non-null, and returns whether
     * it stored. A second save under the same key replaces the first entry.
     */
    override suspend fun saveNewsCache(key: String, list: List<Placement>?): Boolean {
        if (AdHelper.logger.cacheEnabled && list != null) {
            listCache[key] = WeakReference(list)
            return true
        }
        return false
    }
    
    /**
     * Returns null when caching is off, when the key is missing, or when the weakly held list has
     * already been collected.
     */
    override suspend fun getCachedNews(key: String): List<Placement>? {
        val resultRef = if (AdHelper.logger.cacheEnabled) {
            listCache[key]
        } else {
            null
        }
        return resultRef?.get()
    }
    
    /**
     * Channel 0 yields 12 targets and channel 2 yields 8. Any other value, including 1, yields an
     * empty list. The status code is 0 in every case.
     */
    override suspend fun getChannels(channel: Int): StatusResult<List<Target>> {
        val list = mutableListOf<Target>()
        when (channel) {
            0 -> {
                list.add(Target(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 118), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 52)))
                list.add(Target(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 38), ByteStringDecoder.decode(byteArrayOf(), 114)))
                list.add(Target(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 178), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 18)))
                list.add(Target(ByteStringDecoder.decode(byteArrayOf(), 9), ByteStringDecoder.decode(byteArrayOf(), 221)))
                list.add(Target(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 70), ByteStringDecoder.decode(byteArrayOf(), 198)))
                list.add(Target(ByteStringDecoder.decode(byteArrayOf(), 9), ByteStringDecoder.decode(byteArrayOf(), 224)))
                list.add(Target(ByteStringDecoder.decode(byteArrayOf(), 100), ByteStringDecoder.decode(byteArrayOf(), 230)))
                list.add(Target(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 83), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 240)))
                list.add(Target(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0), ByteStringDecoder.decode(byteArrayOf(), 170)))
                list.add(Target(ByteStringDecoder.decode(byteArrayOf(), 221), ByteStringDecoder.decode(byteArrayOf(), 77)))
                list.add(Target(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 41), ByteStringDecoder.decode(byteArrayOf(), 122)))
                list.add(Target(ByteStringDecoder.decode(byteArrayOf(), 240), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 237)))
            }
            
            2 -> {
                list.add(Target(ByteStringDecoder.decode(byteArrayOf(), 199), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 55)))
                list.add(Target(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 190), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 59)))
                list.add(Target(ByteStringDecoder.decode(byteArrayOf(), 136), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 235)))
                list.add(Target(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 97), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 13)))
                list.add(Target(ByteStringDecoder.decode(byteArrayOf(), 17), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 58)))
                list.add(Target(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 105), ByteStringDecoder.decode(byteArrayOf(), 23)))
                list.add(Target(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 27), ByteStringDecoder.decode(byteArrayOf(), 234)))
                list.add(Target(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 89), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 34)))
            }
        }
        return StatusResult(
            0,
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 28),
            list
        )
    }

    
    /**
     * Runs on every construction. getInstance builds one instance through the lazy value, but the
     * constructor is public.
     */
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }
    
    /**
     * withContext(Dispatchers.IO) keeps the preference reads and SDK setup off the caller's
     * dispatcher.
     */
    override suspend fun loadNews(key: String, pageSize: Int): StatusResult<List<Placement>> {
        return withContext(Dispatchers.IO) {
            loadNewsBody(
                key,
                pageSize
            )
        }
    }
    
    private suspend fun loadNewsBody(
        key: String,
        pageSize: Int
    ): StatusResult<List<Placement>> {
        // Fails with code 1 in three cases: there are no preferences, the kind is not 1, or the
        // value is empty. The value is then used as the Baidu app id.
        val clientId = AdHelper.logger.getPreferences() ?: return StatusResult(
            1,
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 237)
        )
        if (!clientId.isKind(1)) return StatusResult(
            1,
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 88)
        )
        val appId = clientId.value
        if (appId.isEmpty()) return StatusResult(
            1,
            ByteStringDecoder.decode(byteArrayOf(), 70)
        )
        // For example, key "1001" gives 1001 and key "abc" gives 1022.
        val adCount = key.toIntOrNull() ?: 1022
        // Suspends until the listener hands back the loaded news
        val result = suspendCoroutine<StatusResult<List<Placement>>?> { continuation ->
            val adsManager = NativeCPUManager(
                ContextHolder.getContext(),
                appId,
                AdListener(ListResultCallbackWrapper(continuation))
            )
            
            // Download policy 1 is passed to the SDK as its app-download confirmation setting.
            val requestParameters = CPUAdRequest.Builder()
                .setDownloadAppConfirmPolicy(1)
            
            var user = PrefsStore.getString(ByteStringDecoder.decode(byteArrayOf(), 66))
            // With no stored id, one is made from a random UUID. The decoded substring is removed
            // and the first 16 characters are kept. substring throws if fewer than 16 characters
            // remain.
            if (user.isEmpty()) {
                user = UUID.randomUUID().toString()
                    .replace(ByteStringDecoder.decode(byteArrayOf(), 99), "")
                    .substring(0, 16)
                PrefsStore.putString(ByteStringDecoder.decode(byteArrayOf(), 61), user)
            }
            requestParameters.setCustomUserId(user)
            
            // Levels 0, 1 and 2 map to the three Baidu font sizes. Any other level falls back to
            // REGULAR.
            val fontSize = when (FontSizeSettings.getInstance().getTextSizeLevel()) {
                0 -> CpuLpFontSize.REGULAR
                1 -> CpuLpFontSize.LARGE
                2 -> CpuLpFontSize.EXTRA_LARGE
                else -> CpuLpFontSize.REGULAR
            }
            requestParameters.setLpFontSize(fontSize)
            
            adsManager.setRequestParameter(requestParameters.build())
            // The SDK waits 10000 ms, which is 10 seconds, before giving up on the request.
            adsManager.setRequestTimeoutMillis(10000)
            // The third argument is true on every call from here.
            adsManager.loadAd(pageSize, adCount, true)
        }
        // A null hand-back from the callback becomes a failure with code 1.
        return result ?: StatusResult(
            1,
            ByteStringDecoder.decode(byteArrayOf(), 9)
        )
    }
    
    companion object {
        
        /**
         * Shared by every instance. Entries hold weak references, so the list's owner must keep it
         * reachable for the entry to stay readable.
         */
        val listCache = hashMapOf<String, WeakReference<List<Placement>>>()
        /**
         * The first access to value constructs the instance, which applies the permission flags in
         * the class init.
         */
        val cacheEnabled = lazy { NewsBaiduImpl() }

        /** The one Baidu source ([cacheEnabled]' value), as NewsLoadManager takes it. */
        @JvmStatic
        fun getInstance(): NewsBaiduImpl = cacheEnabled.value
        /**
         * Its key is the default feed key that loadFeed sends on to loadNews.
         */
        val tag: Target = Target(
            ByteStringDecoder.decode(byteArrayOf(), 11),
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 218)
        )

        init {
            ByteStringDecoder.decode(byteArrayOf(), 1)
        }
    }
}
