package app.log

import app.crash.Log2

/** Reports an error that the app could not handle to the app's log. */
object AppLogger {
    fun reportError(e: Throwable, msg: String) = Log2.exception(e, msg)
}
