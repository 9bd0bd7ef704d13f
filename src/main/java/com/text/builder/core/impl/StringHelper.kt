package com.text.builder.core.impl

import app.codec.StringDecoder

/** Stand-in for hidden-string decoder helpers: they decode nothing; each uses the [StringDecoder.token] of its payload and key where the hidden text would go. */
object StringHelper {
    /** A new builder that starts with [value]. */
    @JvmStatic fun builderOf(value: Any?): StringBuilder = StringBuilder().append(value)

    /** Appends the token and [value]. */
    @JvmStatic fun appendWithSeparator(payload: ByteArray, key: Int, builder: StringBuilder, value: Any?) {
        builder.append(StringDecoder.token(payload, key)).append(value)
    }

    /** Appends the token and returns the builder's text. */
    @JvmStatic fun appendAndBuild(payload: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.token(payload, key)).toString()
}
