/*
 * Sends debug, info and error messages to one shared tagged Log2 logger, with the caller's tag and
 * a space placed before each message.
 */
package app.logging2

import app.crash.Log2
import app.codec.ByteStrings

object Logger {
    /**
     * Created once when the object is first used.
     */
    private val delegate = Log2.tag(ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 111))

    fun logDebug(tag: String, message: String) {
        delegate.debug("$tag $message")
    }

    fun logInfo(tag: String, message: String) {
        delegate.info("$tag $message")
    }

    fun logError(tag: String, message: String) {
        delegate.error("$tag $message")
    }
}
