package app.util2

import app.crash.Log2
import app.codec.bytes.ByteStringDecoder

object LogUtil {

    val logger: Log2.ClickEvent = Log2.create(
        ByteStringDecoder.decodeBytes(
            byteArrayOf(),
            117
        )
    )

    /** The log as the home's data source prints to it. */
    val printer: Log2.ClickEvent get() = logger

    fun log(tag: String, message: String) {
        logger.info("$tag $message")
    }

}
