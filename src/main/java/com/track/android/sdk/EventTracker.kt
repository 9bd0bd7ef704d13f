package com.track.android.sdk

/** The event reports: [app.config.cache2.EventDispatcher]. */
typealias EventTracker = app.config.cache2.EventDispatcher
