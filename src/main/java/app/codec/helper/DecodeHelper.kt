package app.codec.helper

import app.codec.StringDecoder

/** Stand-in for hidden-string decoder helpers: they decode nothing; each uses the [StringDecoder.token] of its payload and key where the hidden text would go. */
object DecodeHelper {
    /** A new builder that starts with [value]. */
    @JvmStatic fun builderOf(value: Any?): StringBuilder = StringBuilder().append(value)

    /** Appends the token and returns the builder's text. */
    @JvmStatic fun concatDecoded(payload: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.token(payload, key)).toString()

    /** Appends the token and [value]. */
    @JvmStatic fun appendDecoded(payload: ByteArray, key: Int, builder: StringBuilder, value: Any?) {
        builder.append(StringDecoder.token(payload, key)).append(value)
    }

    /** Appends the token and returns the builder's text. */
    @JvmStatic fun finishDecoded(payload: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.token(payload, key)).toString()

    /** New event parameters holding [value] under the token. */
    @JvmStatic fun paramsOf(payload: ByteArray, key: Int, value: Any?): HashMap<String, Any?> =
        hashMapOf(StringDecoder.token(payload, key) to value)
}
