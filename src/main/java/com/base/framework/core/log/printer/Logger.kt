package com.base.framework.core.log.printer

/** The logging hub, as the lucky wheel imports it. */
typealias Logger = app.crash.Log2
