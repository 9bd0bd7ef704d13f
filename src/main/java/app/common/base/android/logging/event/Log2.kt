package app.common.base.android.logging.event

/** The logging hub. */
typealias Log2 = app.crash.Log2
