package shared.text.keys.codec.bytes

import app.codec.StringDecoder

/** Stand-in for a hidden-string decoder: it decodes nothing and returns [StringDecoder.token] of its own inputs. */
object KeyStringDecoder {
    @JvmStatic fun decodeStringKey(payload: ByteArray, key: Int): String = StringDecoder.token(payload, key)
}
