package lib.report.event.manager

import app.config.cache2.EventDispatcher

/** Where the pages send their report events: the app's [EventDispatcher]. */
object ReportManager {
    @JvmStatic
    val instance: EventDispatcher get() = EventDispatcher
}
