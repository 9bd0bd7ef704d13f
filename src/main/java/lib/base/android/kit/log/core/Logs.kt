package lib.base.android.kit.log.core

import app.crash.Log2

/** Tagged loggers over the app's logging hub. */
object Logs {
    class Logger(private val tag: String) {
        fun info(msg: String) = Log2.create(tag).info(msg)
        fun warn(msg: String) = Log2.create(tag).warn(msg)
        fun debug(msg: String) = Log2.create(tag).debug(msg)
    }

    @JvmStatic
    fun getLogger(tag: String): Logger = Logger(tag)
}
