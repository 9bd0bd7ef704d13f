package app.ad.ui

import app.crash.Log2

object ThrowableLogger : ((Throwable) -> Unit) {
    override fun invoke(error: Throwable) {
        // Errors are ignored.
    }

    /** The logger as the feed list page asks for it. */
    fun get(): ThrowableLogger = this

    fun log(message: String) = Log2.d(message)
}
