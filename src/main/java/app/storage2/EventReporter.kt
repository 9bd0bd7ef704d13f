package app.storage2

/** The event reporter, as the gallery's actions name it. */
typealias EventReporter = app.stats.events.EventReporter
