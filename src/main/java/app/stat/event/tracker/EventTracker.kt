package app.stat.event.tracker

/** The event report hub. */
typealias EventTracker = app.config.cache2.EventDispatcher
