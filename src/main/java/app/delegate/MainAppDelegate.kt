package app.delegate

import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Build
import app.battery.ActivityLifecycleTracker
import app.config.delegate.IntPair
import app.config.delegate.SdkOptions
import app.crash.CrashHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.Callable

/**
 * The app's delegate: its SDK options come from the installed application (debug flag, target and running SDK).
 * On create it registers the activity tracker (auto-finish on background) and the log life cycle (flush on resume,
 * dump when the last activity goes), the hot-start tracker ([ActivityLifecycleTracker]: its ad after 20 s in the
 * background), and runs the deferred start ([StartupTimer]) once. It installs the crash
 * handler ([CrashHandler.ExceptionHandler]) as the default for uncaught exceptions, keeping the previous default.
 */
class MainAppDelegate(application: Application) : AppDelegate(application) {

    internal val appLife = AppLife()

    override fun createConfig(): SdkOptions {
        val info = application.applicationInfo
        return SdkOptions(
            debug = (info.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0,
            range = IntPair(info.targetSdkVersion, Build.VERSION.SDK_INT),
            classLoader = Callable<Class<*>> { application.javaClass }
        )
    }

    override fun onCreate() {
        super.onCreate()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        if (previous !== CrashHandler.ExceptionHandler) {
            CrashHandler.defaultHandler = previous
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.ExceptionHandler)
        }
        application.registerActivityLifecycleCallbacks(ActivityTracker.getInstance())
        application.registerActivityLifecycleCallbacks(appLife)
        application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker.instance)
        GlobalScope.launch(Dispatchers.Main) { StartupTimer(this@MainAppDelegate, appLife).run() }
    }
}
