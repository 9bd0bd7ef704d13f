package app.scene.launcher

import android.util.Log
import app.codec.base64.Base64Decoder
import app.permission.storage.SettingsStore
import scenes.guide.ScenesLandingBase
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * Passes a null result to every scene registered with [ScenesManager],
 * either unconditionally or after a stored timestamp check
 */
class SceneCacheRefresher {
    
    /**
     * Refreshes all scenes when [cacheValid] is false, or when it is true and the
     * stored timestamp lies more than 4 hours before the current time
     */
    fun refreshIfStale(cacheValid: Boolean) {
        // 4 hours in milliseconds
        if (cacheValid && System.currentTimeMillis() - SettingsStore.instance.kv.decodeLong(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 41), 0) > 4 * 60 * 60 * 1000) {
            refreshAll()
        } else if (!cacheValid) {
            refreshAll()
        }
    }
    
    /** [refreshIfStale] as the pipe's page caches call it. */
    fun refresh(cacheValid: Boolean) = refreshIfStale(cacheValid)

    /**
     * Calls onResult(null) on every scene held by [ScenesManager]
     */
    fun refreshAll() {
        val mScenesManager: ScenesManager = ScenesManager.getInstance()
        val infoMap = mScenesManager.getAppInfoMap()
        Log.d(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 29), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 232) + infoMap.size)
        for (next in infoMap.entries) {
            (next.value as ScenesLandingBase).onResult(null)
        }
    }
    
    companion object {
        private val instanceLazy = lazy { SceneCacheRefresher() }
        val instance by instanceLazy
    }
}
