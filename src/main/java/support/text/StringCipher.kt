package support.text

import app.codec.StringDecoder
import java.nio.charset.Charset

/** Stand-in for a hidden-string decoder: it decodes nothing and returns [StringDecoder.token] of its own inputs. */
object StringCipher {
    @JvmStatic fun decode(payload: ByteArray, key: Int): String = StringDecoder.token(payload, key)
    /** The form that also names the bytes to read back and their charset: the token all the same. */
    @JvmStatic fun decode(payload: ByteArray, key: Int, bytes: ByteArray, charset: Charset): String = StringDecoder.token(payload, key)
    @JvmStatic fun decrypt(payload: ByteArray, key: Int): String = StringDecoder.token(payload, key)
}
