package app.main.feature.stat

/** The page's click reporter, as the delete listener names it. */
typealias HistoryStat = app.stats.events.EventReporter
