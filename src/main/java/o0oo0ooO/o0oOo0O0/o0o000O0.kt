package o0oo0ooO.o0oOo0O0

import app.codec.StringDecoder

/** Stand-in for a hidden-string decoder: it decodes nothing and returns [StringDecoder.token] of its own inputs. */
object o0o000O0 {
    @JvmStatic fun oo0o00Oo(payload: ByteArray, key: Int): String = StringDecoder.token(payload, key)
}
