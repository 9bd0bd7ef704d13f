package app.logging

import lib.codec.StringDecoder
import lib.log.Log2

/**
 * Logging helper that writes tagged messages to a single sink.
 */
object Logger {
    val sink = Log2.create(StringDecoder.decode(byteArrayOf(), 229))

    @JvmStatic
    fun log(tag: String, message: String) {
        sink.record("$tag $message")
    }
}
