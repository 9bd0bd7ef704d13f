package bytestrings.decoder

import app.codec.StringDecoder

/** Stand-in for a hidden-string decoder: it decodes nothing and returns [StringDecoder.token] of its own inputs. */
object ByteStringDecoder {
    @JvmStatic fun decode(payload: ByteArray, key: Int): String = StringDecoder.token(payload, key)
}
