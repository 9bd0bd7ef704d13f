package app.core.common.base.util.log

/** The logging hub under the name the ad web page imports. */
typealias Log2 = app.crash.Log2
