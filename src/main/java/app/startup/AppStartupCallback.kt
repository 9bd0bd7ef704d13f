package app.startup

import android.app.Application
import android.content.Context

import com.dn.vi.app.base.app.callback.IAppCallback

import core.common.event.lifecycle.LifecycleTracker

internal class AppStartupCallback : IAppCallback {

    override fun onCreate(application: Application) {
        // Register the tracker's lifecycle callbacks only once
        val tracker = LifecycleTracker.Holder.instance
        if (!tracker.registered.getAndSet(true)) {
            application.registerActivityLifecycleCallbacks(tracker)
            application.registerComponentCallbacks(tracker)
        }

        // Add delayed startup listener
        tracker.listeners.add(DelayedStartupCallback())
    }

    override fun onTrimMemory(application: Application, level: Int) {
        // No-op
    }

    override fun proxyApplication(baseApplication: Application) {
        // No-op
    }

    override fun attachBaseContext(baseApplication: Application, base: Context) {
        // No-op
    }

    override fun onTerminate(application: Application) {
        // No-op
    }

    override fun getPriority(): Int = 0

    override fun isFinalized(): Boolean = false
}
