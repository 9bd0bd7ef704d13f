package app.support.text.concat

import app.codec.StringDecoder

/** Stand-in for hidden-string decoder helpers: they decode nothing; each uses the [StringDecoder.token] of its payload and key where the hidden text would go. */
object StringConcat {
    /** Appends the token and [value]. */
    @JvmStatic fun appendDecoded(payload: ByteArray, key: Int, builder: StringBuilder, value: Any?) {
        builder.append(StringDecoder.token(payload, key)).append(value)
    }

    /** Appends the token and returns the builder's text. */
    @JvmStatic fun appendDecodedAndBuild(payload: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.token(payload, key)).toString()

    /** Appends the token and [value], and returns the builder's text. */
    @JvmStatic fun concatDecoded(payload: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(StringDecoder.token(payload, key)).append(value).toString()

    /** Appends the token and [value], and returns the builder's text. */
    @JvmStatic fun join(payload: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(StringDecoder.token(payload, key)).append(value).toString()
}
