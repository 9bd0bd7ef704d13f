package O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0

import app.codec.StringDecoder

/** Stand-in for a hidden-string decoder: it decodes nothing and returns [StringDecoder.token] of its own inputs. */
object o0o000O0 {
    @JvmStatic fun o0o000O0(payload: ByteArray, key: Int): String = StringDecoder.token(payload, key)
}
