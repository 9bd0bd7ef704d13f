package com.sdk.core.stat

/** The event report (`Analytics.onEvent(name)`). */
typealias Analytics = app.config.cache2.EventDispatcher
