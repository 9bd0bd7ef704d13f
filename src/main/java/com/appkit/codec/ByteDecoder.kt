package com.appkit.codec

import app.codec.StringDecoder

/** Stand-in for a hidden-string decoder: it decodes nothing and returns [StringDecoder.token] of its input (no key: 0). */
object ByteDecoder {
    @JvmStatic
    fun decode(payload: ByteArray): String = StringDecoder.token(payload, 0)
}
