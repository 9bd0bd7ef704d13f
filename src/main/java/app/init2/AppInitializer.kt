/*
 * An app startup callback whose onCreate subscribes ConsentObserver to AppProxy.consentSource and
 * sets NavigationRegistry retry bounds to 1 and 3. Each time the observed value passes
 * BooleanCheck.checkBoolean, the observer takes the lazily built SessionGate. If that gate has not
 * started yet, it hooks an AdStatusObserver onto AuthManager.sessionCache. It then registers
 * AppSessionHooks and DebugSessionHooks in NavigationRegistry under decoded keys.
 */
package app.init2

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import app.config.cache2.AppProxy
import app.analytics.report.AuthManager
import app.codec.StringDecoder
import shared.checks.BooleanCheck
import app.ad.status.AppSessionHooks
import app.ad.status.DebugSessionHooks
import app.ad.status.SessionGate
import app.ad.status.AdStatusObserver
import fragment.navigation.NavigationRegistry
import androidx.lifecycle.Observer

/**
 * 应用启动回调：注册状态监听并设置导航参数。
 */
class AppInitializer : IAppCallback {

    companion object {
        /**
         * Runs once, when the class is first initialized, so it runs before onCreate.
         */
        init {
            StringDecoder.decode(
                byteArrayOf(),
                96
            )
        }
    }

    override fun onCreate(application: Application) {
        // Work that depends on consent is deferred to the observer rather than done here.
        AppProxy.consentSource.addListener(ConsentObserver)
        NavigationRegistry.instance.minRetries = 1
        NavigationRegistry.instance.maxRetries = 3
    }
    override fun getPriority(): Int = Int.MAX_VALUE - 1
    override fun attachBaseContext(application: Application, base: Context) {}
    override fun isAsyncInit(): Boolean = false
    override fun onPreInit(application: Application) {}
    override fun onPostInit(application: Application) {}
    override fun onTrimMemory(application: Application, level: Int) {}

    private object ConsentObserver : Observer<Any?> {
        override fun onChanged(value: Any?) {
            if (BooleanCheck.checkBoolean(
                    byteArrayOf(),
                    182,
                    value as Boolean?
                )
            ) {
                val gate = SessionGate.lazyValue.value
                // 仅在首次启动时注册会话监听
                if (gate.started.compareAndSet(false, true)) {
                    // This runs only when compareAndSet flips started from false, so later passing
                    // values skip it.
                    AuthManager.sessionCache.addListener(AdStatusObserver<Any>(gate))
                }

                // These entries sit outside the started guard and are put again on every passing
                // change.
                NavigationRegistry.instance.putEntry(
                    StringDecoder.decode(byteArrayOf(), 254),
                    AppSessionHooks()
                )
                NavigationRegistry.instance.putEntry(
                    StringDecoder.decode(byteArrayOf(), 98),
                    DebugSessionHooks()
                )
            }
        }
    }
}
