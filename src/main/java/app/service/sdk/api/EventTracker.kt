package app.service.sdk.api

typealias EventTracker = app.cleanup.tool.stats.event.EventTracker
