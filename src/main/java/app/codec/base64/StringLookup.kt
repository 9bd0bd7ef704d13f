package app.codec.base64

/** Stand-in for a hidden-string decoder: it decodes nothing and returns [app.codec.StringDecoder.token] of its own inputs. */
object StringLookup {
    @JvmStatic fun decode(payload: ByteArray, key: Int): String = app.codec.StringDecoder.token(payload, key)
    @JvmStatic fun lookup(payload: ByteArray, key: Int): String = app.codec.StringDecoder.token(payload, key)
    @JvmStatic fun decodeBase64WithKey(payload: ByteArray, key: Int): String = app.codec.StringDecoder.token(payload, key)

    object StringDecoder {
        @JvmStatic fun decodeBase64WithKey(payload: ByteArray, key: Int): String = app.codec.StringDecoder.token(payload, key)
    }
}
