/*
 * Sets up a non-deferred startup callback with priority 10 whose only work is to register
 * ConfigFlagMapper as a ViewConfig listener in the main process. ConfigFlagMapper turns an
 * AdTarget into a yes/no answer from the network receiver state, device support and a stored
 * config flag, and logs the outcome each time.
 */
package app.init

import app.ad.loader.ViewConfig
import app.sdk.core.common.Checks
import app.ad.pool.AdTarget
import app.codec.base64.Base64Decoder
import app.config.cache2.AppProxy
import app.analytics.report.AuthManager
import app.crash.Log2
import app.core.util.process.getCurrentProcessName
import app.data.local.store.sys.process.ProcessGuard
import app.codec.StringDecoder
import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback

class AppInitCallback : IAppCallback {

    override fun getPriority(): Int = 10

    override fun attachBaseContext(application: Application, base: Context) {}

    override fun onCreate(application: Application) {
        // Secondary processes return here, so the listener is registered only in the main process.
        if (ProcessGuard.isSecondary(getCurrentProcessName())) return
        ViewConfig.get().addListener(ConfigFlagMapper)
    }

    override fun onFirstLaunch(application: Application) {}

    override fun onStart(application: Application) {}

    override fun onTrimMemory(application: Application, level: Int) {}

    override fun isDeferred(): Boolean = false

    private object ConfigFlagMapper : Checks<AdTarget, Boolean> {
        /**
         * True only when networkReceiver is set, the device is supported and the stored flag reads
         * as 0; for example "1" gives false, while "abc", an empty value or a null config all give
         * true.
         */
        override fun check(value: AdTarget): Boolean {
            val key = value
            var result = false
            val deviceInfo = AppProxy.deviceInfo
            // If either check fails, the config is never read and the result stays false.
            if (AppProxy.networkReceiver && deviceInfo.isSupported()) {
                val flagKey = Base64Decoder.decode(byteArrayOf(), 205)
                val config = AuthManager.instance.loadConfig()
                // Missing, empty or unparsable values count as 0
                val flag = config?.get(flagKey)?.takeIf { it.isNotEmpty() }?.let {
                    try {
                        it.toInt()
                    } catch (e: Exception) {
                        0
                    }
                } ?: 0
                if (flag == 0) {
                    result = true
                }
            }
            // Logs on every call, whichever branch was taken, with the target's network and the
            // device support state.
            Log2.log(
                Base64Decoder.decode(byteArrayOf(), 5) + result + StringDecoder.decode(byteArrayOf(), 126) +
                        key.network + Base64Decoder.decode(byteArrayOf(), 165) + AppProxy.deviceInfo.isSupported()
            )
            return result
        }
    }
}
