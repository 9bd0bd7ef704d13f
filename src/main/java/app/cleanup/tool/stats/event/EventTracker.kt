package app.cleanup.tool.stats.event

import app.config.cache2.EventDispatcher
import app.stats.events.EventReporter

object EventTracker {
    /** Reports the start of [event]. */
    @JvmStatic
    fun track(event: String?) {
        EventReporter.reportStart(event)
    }

    /** Reports [event] (the change-background model page's form). */
    @JvmStatic
    fun onEvent(event: String) = EventDispatcher.instance.onEvent(event)
}
