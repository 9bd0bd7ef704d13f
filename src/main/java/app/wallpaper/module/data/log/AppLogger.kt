package app.wallpaper.module.data.log

import app.crash.Log2

/** Log of the wallpaper data (lists per category). */
fun createLogger(): Log2.Logger = Log2.logger("wallpaper")
