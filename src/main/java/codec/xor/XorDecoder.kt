package codec.xor

import app.codec.StringDecoder

/** Stand-in for a hidden-string decoder: it decodes nothing and returns [StringDecoder.token] of its own inputs. */
object XorDecoder {
    @JvmStatic fun xorDecode(payload: ByteArray, key: Int): String = StringDecoder.token(payload, key)
    @JvmStatic fun decode(payload: ByteArray, key: Int): String = StringDecoder.token(payload, key)
    @JvmStatic fun getString(payload: ByteArray, key: Int): String = StringDecoder.token(payload, key)
    /** The filled table entries of the first commit's `app.lottie.strings.StringTable` (out of the build): a token too. */
    @JvmStatic fun decodeString3(): String = StringDecoder.token(ByteArray(0), 3)
}
