package com.mc.cpyr.util.log

import app.crash.Log2

/** The wallpaper module's log: one shared logger under the module's tag. */
object LogHelper {
    private val logger: Log2.Logger by lazy { Log2.logger("module_wallpaper") }

    @JvmStatic
    fun getInstance(): Log2.Logger = logger
}
