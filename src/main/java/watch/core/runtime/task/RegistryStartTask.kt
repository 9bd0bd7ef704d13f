package watch.core.runtime.task

import app.monitor.sdk.core.EventRouterRegistry

/** Starts the monitor [registry]; posted on its handler once the app has been created. */
class RegistryStartTask(private val registry: EventRouterRegistry) : Runnable {

    override fun run() {
        registry.start()
    }
}
