package app.lib.base.core.log.logger

/** The app's log hub, imported under this name. */
typealias LogManager = app.crash.Log2
