package app.security.builder.codec.impl

import app.codec.StringDecoder

/** Stand-in for hidden-string decoder helpers: they decode nothing; each uses the [StringDecoder.token] of its payload and key where the hidden text would go. */
object TextAssembler {
    /** Appends the token and [value], and returns the builder's text. */
    @JvmStatic fun assemble(payload: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(StringDecoder.token(payload, key)).append(value).toString()
}
