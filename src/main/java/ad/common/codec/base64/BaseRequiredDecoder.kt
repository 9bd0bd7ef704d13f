package ad.common.codec.base64

import app.codec.StringDecoder

/** Stand-in for a hidden-string decoder: it decodes nothing and returns [StringDecoder.token] of its own inputs. */
object BaseRequiredDecoder {
    @JvmStatic fun decodeBase64WithKey(payload: ByteArray, key: Int): String = StringDecoder.token(payload, key)
}
