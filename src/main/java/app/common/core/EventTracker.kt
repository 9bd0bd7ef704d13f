package app.common.core

/** The app's analytics events, as the ad loader names them: [app.config.cache2.EventDispatcher]. */
typealias EventTracker = app.config.cache2.EventDispatcher
