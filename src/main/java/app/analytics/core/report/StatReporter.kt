package app.analytics.core.report

import app.config.cache2.EventDispatcher

/** The dispatcher that stat events are handed to, as the delete listener names it (= [EventDispatcher]). */
object StatReporter {
    val instance: EventDispatcher get() = EventDispatcher
}
