package app.module.common.util

/** The wallpaper detail page's log (`LogHelper.logger().d(...)`): the app's logging hub. */
typealias LogHelper = app.crash.Log2
