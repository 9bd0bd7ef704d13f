package com.toolkit.core.util

/** The logging hub, as the lucky wheel imports it. */
typealias LogUtil = app.crash.Log2
