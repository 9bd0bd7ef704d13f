package app.analytics.core.report

/** The app's event dispatcher. */
typealias AnalyticsReporter = app.config.cache2.EventDispatcher
