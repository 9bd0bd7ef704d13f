package com.mc.cpyr.common.log

import app.crash.Log2

/** The module's logger: `LogUtils.getLogger()` logs a line (over [Log2]). */
object LogUtils {
    fun getLogger(): LogUtils = this

    fun o0o000O0(msg: String) = Log2.d(msg)
}
