package app.wallpaper.module.common.log

import app.crash.Log2

/** Log of the wallpaper module's tab pages. */
object LogHelper {
    @JvmStatic
    fun createLogger(): Log2.Logger = Log2.logger("wallpaper")
}
