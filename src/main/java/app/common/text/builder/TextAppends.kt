package app.common.text.builder

import app.codec.StringDecoder

/** Stand-in for hidden-string decoder helpers: they decode nothing; each uses the [StringDecoder.token] of its payload and key where the hidden text would go. */
object TextAppends {
    /** A new builder that starts with [value]. */
    @JvmStatic fun startWith(value: Any?): StringBuilder = StringBuilder().append(value)

    /** Appends the token and [value]. */
    @JvmStatic fun appendText(payload: ByteArray, key: Int, builder: StringBuilder, value: Any?) {
        builder.append(StringDecoder.token(payload, key)).append(value)
    }

    /** Appends the token and [value]. */
    @JvmStatic fun appendLabel(payload: ByteArray, key: Int, builder: StringBuilder, value: Any?) {
        builder.append(StringDecoder.token(payload, key)).append(value)
    }

    /** Appends the token and [value], and returns the builder's text. */
    @JvmStatic fun finishWith(payload: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(StringDecoder.token(payload, key)).append(value).toString()

    /** Appends the token and returns the builder's text. */
    @JvmStatic fun endWith(payload: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.token(payload, key)).toString()

    /** Appends the token and returns the builder's text. */
    @JvmStatic fun closeWith(payload: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.token(payload, key)).toString()

    /** Appends [value] and [end], and returns the builder's text. */
    @JvmStatic fun finishWithChar(builder: StringBuilder, value: Any?, end: Char): String =
        builder.append(value).append(end).toString()
}
