package app.analytics.core.report

import app.config.cache2.EventDispatcher

/** The analytics action sink: events with their parameters go to the app's event dispatcher. */
object Action {
    @JvmStatic
    fun onEventWithParams(event: String, params: Map<String, *>?) {
        EventDispatcher.dispatch(event, params)
    }
}
