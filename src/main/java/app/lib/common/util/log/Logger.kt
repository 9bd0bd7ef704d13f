package app.lib.common.util.log

/** The common logger that pages log their steps through (`Logger.logMessage(tag, message)`): the app's Log2 hub. */
typealias Logger = app.crash.Log2
