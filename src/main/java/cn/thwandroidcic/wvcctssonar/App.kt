package cn.thwandroidcic.wvcctssonar

import android.app.Application
import android.content.Context
import app.core.util.process.getCurrentProcessName
import app.delegate.AppDelegate
import app.delegate.MainAppDelegate
import app.storage.cache.AppHolder
import androidx.startup.AppInitializer
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.callback.IAppCallback
import com.vellafen.apiimpl.ad.AdInitializer

/**
 * The application: runs the app's delegate and the modules' start-up callbacks ([IAppCallback], highest
 * priority first), runs the androidx.startup initializers and initialises ARouter.
 */
class App : Application() {

    private lateinit var delegate: AppDelegate

    /** The callbacks that take part in this process, in call order. */
    private lateinit var callbacks: List<IAppCallback>

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        AppHolder.application = this
        delegate = MainAppDelegate(this)
        delegate.attachBaseContext(base)
        delegate.initDelegate()

        val mainProcess = getCurrentProcessName().let { it.isEmpty() || it == base.packageName }
        callbacks = createCallbacks()
            .filter { it.isEnabled() && (mainProcess || !it.isMainProcessOnly()) }
            .sortedByDescending { it.getPriority() }
        callbacks.forEach { it.attachBaseContext(this, base) }
        callbacks.forEach { it.proxyApplication(this) }
    }

    override fun onCreate() {
        super.onCreate()
        // The androidx.startup initializers (AppInitializer runs each once, with its dependencies).
        AppInitializer.getInstance(this).initializeComponent(AdInitializer::class.java)
        delegate.onCreate()
        ARouter.init(this)
        // The news module's pages and hot-news widget, as the other modules ask for them.
        fragment.navigation.FragmentNavigatorImpl.instance.navigator = widget.pin.WidgetPinHelper()
        callbacks.forEach { it.onPreInit(this) }
        callbacks.forEach { it.onCreate(this) }
        callbacks.forEach { it.onPostInit(this) }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        callbacks.forEach { it.onTrimMemory(this, level) }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        callbacks.forEach { it.onLowMemory(this) }
    }

    override fun onTerminate() {
        callbacks.forEach { it.onTerminate(this) }
        delegate.onTerminate()
        super.onTerminate()
    }

    private fun createCallbacks(): List<IAppCallback> = listOf(
        app.startup4.AppStartupCallback(),
        app.init5.AppInitCallback(),
        app.init.AppInitCallback(),
        app.startup.AppStartupCallback(),
        boot.tasks.setup.DDInitializer(),
        app.init2.AppInitializer(),
    )
}
