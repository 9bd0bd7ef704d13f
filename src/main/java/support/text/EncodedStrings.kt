package support.text

import app.codec.StringDecoder

/**
 * Stand-in for a hidden-string decoder: it decodes nothing and returns [StringDecoder.token] of its
 * own inputs. The `decodeStringNN()` getters take no input, so they give the empty payload's token.
 */
object EncodedStrings {
    @JvmStatic fun decode(payload: ByteArray, key: Int): String = StringDecoder.token(payload, key)
    @JvmStatic fun decodeString12(): String = StringDecoder.token(ByteArray(0), 0)
    @JvmStatic fun decodeString14(): String = StringDecoder.token(ByteArray(0), 0)
    @JvmStatic fun decodeString26(): String = StringDecoder.token(ByteArray(0), 0)
}
