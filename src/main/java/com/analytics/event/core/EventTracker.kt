package com.analytics.event.core

/** The event tracker, under the name the album viewer's album button uses. */
typealias EventTracker = app.cleanup.tool.stats.event.EventTracker
