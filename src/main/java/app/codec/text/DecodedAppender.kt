package app.codec.text

import app.codec.StringDecoder

/** Stand-in for hidden-string decoder helpers: they decode nothing; each uses the [StringDecoder.token] of its payload and key where the hidden text would go. */
object DecodedAppender {
    /** Appends the token and [value]. */
    @JvmStatic fun appendDecoded(payload: ByteArray, key: Int, builder: StringBuilder, value: Any?) {
        builder.append(StringDecoder.token(payload, key)).append(value)
    }

    /** Appends the token and [value]. */
    @JvmStatic fun appendDecodedText(payload: ByteArray, key: Int, builder: StringBuilder, value: Any?) {
        builder.append(StringDecoder.token(payload, key)).append(value)
    }
}
