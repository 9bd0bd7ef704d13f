package app.strings

import app.codec.StringDecoder

/** Stand-in for hidden-string decoder helpers: they decode nothing; each uses the [StringDecoder.token] of its payload and key where the hidden text would go. */
object DecodingBuilder {
    /** Appends the token and returns the builder's text. */
    @JvmStatic fun appendDecoded(payload: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.token(payload, key)).toString()
}
