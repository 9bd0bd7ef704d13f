package app.wallpaper.main.common.util

import app.crash.Log2

/** Log of the wallpaper pages. */
object Logger {
    @JvmStatic
    fun createLogger(): Log2.Logger = Log2.logger("wallpaper")
}
