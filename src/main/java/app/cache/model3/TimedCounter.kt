/*
 * Counts hits and misses from a start time, with timeout and errors as aliases that read and write
 * those two fields; toString joins decoded labels with the three values.
 */
package app.cache.model3

import app.codec.base64.Base64Decoder
import app.text.TextHelper
import app.codec.ByteStrings

/**
 * startTime is read from the clock when the object is built, and copy carries it over unchanged.
 */
data class TimedCounter(var hits: Int = 0, var misses: Int = 0, var startTime: Long = System.currentTimeMillis()) {
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(ByteStrings.decode(byteArrayOf(), 20)).append(hits)
            .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 170)).append(misses)
            .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 77)).append(startTime)
        return TextHelper.appendDecodedOnly(byteArrayOf(), 3, sb)
    }

    /** The idiom game's names: answers given ([hits]) and right ones ([misses]). */
    var timeout: Int
        get() = hits
        set(value) { hits = value }
    var errors: Int
        get() = misses
        set(value) { misses = value }
}
