/*
 * Holds one play session's counters: a creation timestamp, a cap that defaults to 50, and attempt,
 * failure and success counts that callers change in place. The alias properties read and write
 * these same constructor fields, so changing a count under either name changes one value. toString
 * joins decoded labels with the five field values.
 */
package app.cache.model3

import app.codec.base64.Base64Decoder
import app.text.TextHelper
import app.codec.ByteStrings
import java.util.Date

data class RetryState(
    val timestampMillis: Long = Date().time,
    val limit: Int = 50,
    var attempts: Int = 0,
    var failures: Int = 0,
    var successes: Int = 0
) {
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(ByteStrings.decode(byteArrayOf(), 205)).append(timestampMillis)
        sb.append(ByteStrings.decode(byteArrayOf(), 198)).append(limit)
        sb.append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 211)).append(attempts)
        sb.append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 167)).append(failures)
        sb.append(ByteStrings.decode(byteArrayOf(), 172)).append(successes)
        return TextHelper.appendDecodedOnly(byteArrayOf(), 116, sb)
    }

    /** The names the idiom game's answer step counts by: plays ([attempts]) of [limit], right answers ([successes]). */
    var hits: Int
        get() = attempts
        set(value) { attempts = value }
    /**
     * Read-only view of limit; it has no setter.
     */
    val total: Int get() = limit
    var misses: Int
        get() = successes
        set(value) { successes = value }
    /**
     * Declared in the body, so copy, equals, hashCode and toString leave this and status out.
     */
    var correctTotal: Int = 0
    var status: Int = 0
}
