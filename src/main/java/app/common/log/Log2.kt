package app.common.log

/** The app's log hub, imported under this name by the CPU feed's items. */
typealias Log2 = app.crash.Log2
