package core.common.event.lifecycle

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Tells its [listeners] when the app comes to the foreground (its first activity starts) and when it goes to the
 * background (its last started activity stops, or the system reports its UI hidden). Callers register the one
 * [Holder.instance] with the application once, guarded by [registered].
 */
class LifecycleTracker private constructor() : Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    interface Listener {
        fun onForeground()

        fun onBackground()
    }

    /** Set by the caller that registers the tracker with the application. */
    val registered = AtomicBoolean(false)

    val listeners: MutableList<Listener> = CopyOnWriteArrayList()

    private var startedActivities = 0

    private var foreground = false

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        if (!foreground) {
            foreground = true
            listeners.forEach { it.onForeground() }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedActivities > 0) startedActivities--
        if (startedActivities == 0) toBackground()
    }

    override fun onTrimMemory(level: Int) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) toBackground()
    }

    private fun toBackground() {
        if (foreground) {
            foreground = false
            listeners.forEach { it.onBackground() }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onConfigurationChanged(newConfig: Configuration) {}

    override fun onLowMemory() {}

    object Holder {
        val instance = LifecycleTracker()
    }
}
