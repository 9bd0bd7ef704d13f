package app.logging

import app.codec.StringDecoder
import app.crash.Log2

/**
 * Logging helper that writes tagged messages to a single sink.
 */
object Logger {
    val sink = Log2.create(StringDecoder.decode(byteArrayOf(), 229))

    @JvmStatic
    fun log(tag: String, message: String) {
        sink.info("$tag $message")
    }
}
