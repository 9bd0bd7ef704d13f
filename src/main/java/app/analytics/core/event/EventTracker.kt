package app.analytics.core.event

/** The event reporter, as the wallpaper dialogs name it. */
typealias EventTracker = app.cleanup.tool.stats.event.EventTracker
