package app.analytics.report

/** The logging hub as the ads loaders import it. */
typealias Log2 = app.crash.Log2
