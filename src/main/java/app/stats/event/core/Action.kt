package app.stats.event.core

/** The event reports' dispatcher as the screen ad's status reports hand it on: the app's [app.config.cache2.EventDispatcher]. */
typealias Action = app.config.cache2.EventDispatcher
