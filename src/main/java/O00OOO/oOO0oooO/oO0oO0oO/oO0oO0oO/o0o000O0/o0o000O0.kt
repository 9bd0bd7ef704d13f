package O00OOO.oOO0oooO.oO0oO0oO.oO0oO0oO.o0o000O0

import app.codec.StringDecoder

/**
 * Stand-in for a hidden-string decoder (scrambled name): it decodes nothing. [o0o000O0] leaves the
 * array as it is; the getters take no input and give the empty payload's [StringDecoder.token].
 */
object o0o000O0 {
    @JvmStatic fun o0o000O0(payload: ByteArray, key: Int) {}
    @JvmStatic fun oO0oO0oO(): String = StringDecoder.token(ByteArray(0), 0)
    @JvmStatic fun ooO0oo00(): String = StringDecoder.token(ByteArray(0), 0)
}
