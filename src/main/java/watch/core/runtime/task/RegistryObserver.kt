package watch.core.runtime.task

import app.monitor.sdk.core.EventRouterRegistry
import core.common.event.lifecycle.LifecycleTracker

/** Keeps the monitor [registry] told whether the app is in the foreground. */
class RegistryObserver(private val registry: EventRouterRegistry) : LifecycleTracker.Listener {

    override fun onForeground() {
        registry.isForeground = true
    }

    override fun onBackground() {
        registry.isForeground = false
    }
}
