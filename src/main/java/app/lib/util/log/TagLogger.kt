package app.lib.util.log

import app.crash.Log2

/** Logs a message under a tag of the caller's choosing (the app's [Log2], info level). */
object TagLogger {
    fun withTag(tag: String): Tagged = Tagged(tag)

    class Tagged(tag: String) {
        private val event = Log2.create(tag)

        fun log(msg: String) = event.info(msg)
    }
}
