package app.main.screens.ads.ui

import app.config.cache2.EventDispatcher

/** Where the ad screens send their events: [logger] gives the app's event dispatcher. */
object AdEventTracker {
    @JvmStatic
    fun logger(): EventDispatcher = EventDispatcher
}
