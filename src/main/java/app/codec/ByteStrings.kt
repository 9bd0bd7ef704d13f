package app.codec

/**
 * Stand-in for a hidden-string decoder: it decodes nothing and returns [app.codec.StringDecoder.token]
 * of its own inputs. The nested objects mirror the call forms `ByteStrings.StringDecoder.…`.
 */
object ByteStrings {
    @JvmStatic fun decode(payload: ByteArray, key: Int): String = app.codec.StringDecoder.token(payload, key)
    @JvmStatic fun decodeBytes(payload: ByteArray, key: Int): String = app.codec.StringDecoder.token(payload, key)
    @JvmStatic fun decrypt(payload: ByteArray, key: Int): String = app.codec.StringDecoder.token(payload, key)
    @JvmStatic fun returnOrEmpty(payload: ByteArray, key: Int): String = app.codec.StringDecoder.token(payload, key)
    @JvmStatic fun StringToBytes(payload: ByteArray, key: Int): String = app.codec.StringDecoder.token(payload, key)

    object StringDecoder {
        @JvmStatic fun ByteStringDecoder(payload: ByteArray, key: Int): String = app.codec.StringDecoder.token(payload, key)

        object StringDecoder {
            @JvmStatic fun ByteStringDecoder(payload: ByteArray, key: Int): String = app.codec.StringDecoder.token(payload, key)
            @JvmStatic fun decode(payload: ByteArray, key: Int): String = app.codec.StringDecoder.token(payload, key)
        }

        object ByteStringDecoder {
            @JvmStatic fun decode(payload: ByteArray, key: Int): String = app.codec.StringDecoder.token(payload, key)
            @JvmStatic fun decode0(payload: ByteArray, key: Int): String = app.codec.StringDecoder.token(payload, key)
        }
    }
}
