package app.cleanup.tool.stats.event

import app.stats.events.EventReporter

object EventTracker {
    /** Reports the start of [event]. */
    @JvmStatic
    fun track(event: String?) {
        EventReporter.reportStart(event)
    }
}
