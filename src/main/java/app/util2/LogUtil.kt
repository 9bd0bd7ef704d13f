package app.util2

import com.framework.base.core.logging.api.Log2
import app.codec.bytes.ByteStringDecoder

object LogUtil {

    val logger: Log2.Logger = Log2.getLogger(
        ByteStringDecoder.decodeBytes(
            byteArrayOf(),
            117
        )
    )

    fun log(tag: String, message: String) {
        logger.info("$tag $message")
    }

}
