/*
 * Decides when SDK setup may go ahead and records that it did. Unless called with immediate true,
 * initSdk requires a value from ViewConfig's observers and a non-negative session timestamp. On
 * success it stores the current time, fires and clears the pending callback, and cancels the
 * pending job. computeDelay chooses a wait from network reachability and a stored long, for
 * callers that sleep before forcing initSdk.
 */
package app.nav.route

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import app.ad.loader.ViewConfig
import app.analytics.report.AuthManager
import app.core.base.delegate.AppComponentHolder
import app.cache.model.ResultCallback
import app.codec.append.StringAppender
import app.codec.StringDecoder
import app.crash.Log2
import app.permission.storage.SettingsStore
import kotlinx.coroutines.Job

class SdkPrepareHelper {

    companion object {
        val helperLazy = lazy { SdkPrepareHelper() }
    }

    var resultCallback: ResultCallback<Boolean>? = null
    var job: Job? = null

    fun initSdk(reason: String, immediate: Boolean = false): Boolean {
        val tag = StringDecoder.decode(byteArrayOf(), 63)
        val builder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 196, builder, reason)
        Log2.logError(tag, builder.append(StringDecoder.decode(byteArrayOf(), 123)).append(immediate).toString())

        // Only the non-immediate path is checked: it returns false with no side effects if no
        // observer value is set or the session timestamp is null or negative (-1 fails, 0 passes).
        if (!immediate) {
            val ac = ViewConfig.get().observers.value
            if (ac == null) {
                Log2.logError(StringDecoder.decode(byteArrayOf(), 227), StringDecoder.decode(byteArrayOf(), 134))
                return false
            }
            val session = AuthManager.sessionTimestamp.value
            if (session == null || session < 0) {
                Log2.logError(
                    StringDecoder.decode(byteArrayOf(), 139),
                    StringDecoder.decode(byteArrayOf(), 10) + session + StringDecoder.decode(byteArrayOf(), 197)
                )
                return false
            }
        }

        Log2.logError(StringDecoder.decode(byteArrayOf(), 107), StringDecoder.decode(byteArrayOf(), 160))
        SettingsStore.instance.kv.encode(StringDecoder.decode(byteArrayOf(), 115), System.currentTimeMillis())

        // The callback and job are nulled after use, so a later successful call does not fire or
        // cancel them again.
        resultCallback?.accept(true)
        resultCallback = null
        job?.cancel()
        job = null

        return true
    }

    /**
     * Returns 0 when no network is detected or the check throws. Otherwise it returns 10000 if the
     * stored long is below 1000, which includes the default 0 when the key is absent, and 3000 if
     * not.
     */
    fun computeDelay(): Long {
        val context = AppComponentHolder.baseAppComponent.context
        var hasNet = false
        try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                if (capabilities != null) {
                    // 0 = cellular, 1 = wifi, 3 = ethernet
                    hasNet = capabilities.hasTransport(0) || capabilities.hasTransport(1) || capabilities.hasTransport(3)
                }
            } else {
                val activeNetworkInfo = cm.activeNetworkInfo
                hasNet = activeNetworkInfo != null && activeNetworkInfo.isConnected
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return if (hasNet)
            if (SettingsStore.instance.kv.decodeLong(StringDecoder.decode(byteArrayOf(), 13), 0L) < 1000) 10_000 else 3000
        else 0
    }
}
