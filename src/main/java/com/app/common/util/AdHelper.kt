package com.app.common.util

import app.config.cache2.EventDispatcher

/** Reports the app's statistics events (the daily alive event, ...) to the analytics hub. */
object AdHelper {
    fun report(event: String) = EventDispatcher.onEvent(event)
}
