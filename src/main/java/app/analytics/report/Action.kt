package app.analytics.report

/** The analytics' event sink, under the name that the ad handlers import: the app's event dispatcher. */
typealias Action = app.config.cache2.EventDispatcher
