package app.report

import app.config.cache2.EventDispatcher

/** The event report as the change-background tabs name it: [EventDispatcher.trackEvent]. */
object ReportApi {
    fun onEvent(event: String, params: Map<String, Any?>?) = EventDispatcher.trackEvent(event, params)
}
