package app.analytics.event.report

import app.config.cache2.EventDispatcher

/** Reports a dialog's events to the app's event dispatcher. */
object EventReporter {
    fun report(event: String) = EventDispatcher.onEvent(event)

    /** Callers reach the reporter as `EventReporter.instance` too. */
    val instance: EventReporter get() = this
}
