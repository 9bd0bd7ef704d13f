package app.codec.bytes

import app.codec.StringDecoder

/** Stand-in for a hidden-string decoder: it decodes nothing and returns [StringDecoder.token] of its own inputs. */
object ByteStringDecoder {
    @JvmStatic fun decode(payload: ByteArray, key: Int): String = StringDecoder.token(payload, key)
    @JvmStatic fun decodeString(payload: ByteArray, key: Int): String = StringDecoder.token(payload, key)
    @JvmStatic fun decodeBytes(payload: ByteArray, key: Int): String = StringDecoder.token(payload, key)
    @JvmStatic fun decodeUtf8At(payload: ByteArray, key: Int): String = StringDecoder.token(payload, key)
    @JvmStatic fun decodeBase64WithKey(payload: ByteArray, key: Int): String = StringDecoder.token(payload, key)
    @JvmStatic fun decodeWithKey(payload: ByteArray, key: Int): String = StringDecoder.token(payload, key)
}
