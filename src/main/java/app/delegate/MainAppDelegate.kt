package app.delegate

import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Build
import app.config.delegate.IntPair
import app.config.delegate.SdkOptions
import java.util.concurrent.Callable

/** The app's delegate: its SDK options come from the installed application (debug flag, target and running SDK). */
class MainAppDelegate(application: Application) : AppDelegate(application) {

    override fun createConfig(): SdkOptions {
        val info = application.applicationInfo
        return SdkOptions(
            debug = (info.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0,
            range = IntPair(info.targetSdkVersion, Build.VERSION.SDK_INT),
            classLoader = Callable<Class<*>> { application.javaClass }
        )
    }
}
