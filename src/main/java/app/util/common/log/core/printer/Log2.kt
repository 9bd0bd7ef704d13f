package app.util.common.log.core.printer

/** The app's logging hub under the name the pop-up ad manager imports. */
typealias Log2 = app.crash.Log2
