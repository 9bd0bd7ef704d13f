package app.wallpaper.module.data.log

import app.crash.Log2

/** Log of the wallpaper data (lists per category). */
fun createLogger(): Log2.Logger = Log2.logger("wallpaper")

/** The wallpaper log, as the detail page's listener reaches it. */
object AppLogger {
    @JvmStatic
    val instance: Log2.Logger
        get() = createLogger()
}
