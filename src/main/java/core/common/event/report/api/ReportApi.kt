package core.common.event.report.api

import app.config.cache2.EventDispatcher

/**
 * The report API's start-up state: [isReady] is set once its start-up job ([CleanupDialog]) has been launched in
 * this process, so that the job runs only once.
 */
object ReportApi {
    @Volatile
    var isReady: Boolean = false

    /** Reports [event] with [params] ([EventDispatcher.trackEvent]), as the change-background tabs call it. */
    fun onEvent(event: String, params: Map<String, Any?>?) = EventDispatcher.trackEvent(event, params)
}
