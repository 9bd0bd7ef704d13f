package app.bgselect.log

import app.crash.Log2

/** Log of the picture grids (backgrounds and wallpapers). */
object AppLogger {
    private val logger: Log2.Logger by lazy { Log2.logger("bgselect") }

    @JvmStatic
    fun get(): Log2.Logger = logger
}
