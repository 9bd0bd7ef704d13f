package com.analytics.sdk.api

/** The app's event reporter, as the change-background editor names it. */
typealias EventReporter = app.stats.events.EventReporter
