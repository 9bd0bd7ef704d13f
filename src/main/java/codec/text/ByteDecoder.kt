package codec.text

import app.codec.StringDecoder

/**
 * Stand-in for a hidden-string decoder: it decodes nothing. [decode] returns [StringDecoder.token]
 * of its own inputs and leaves the array as it is; [decodeInPlace] leaves it as it is.
 */
object ByteDecoder {
    @JvmStatic fun decode(payload: ByteArray, key: Int): String = StringDecoder.token(payload, key)
    @JvmStatic fun decodeInPlace(payload: ByteArray, key: Int) {}
}
