package app.analytics.event.core

/** The scratch card's name for the event reporter (`EventReporter.instance.report(event)`). */
typealias EventReporter = app.analytics.event.report.EventReporter
