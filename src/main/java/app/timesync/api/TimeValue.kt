/*
 * Holds the reply's "t" field as text, which TimeClient parses as milliseconds. Equality and hash
 * depend only on that field, so two values with the same time, or both null, are equal.
 */
package app.timesync.api

import com.google.gson.annotations.SerializedName as ApiFieldName
import app.codec.base64.Base64Decoder
import app.text.TextHelper

class TimeValue {
    @ApiFieldName("t")
    var time: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeValue) return false
        if (time != other.time) return false
        return true
    }

    override fun hashCode(): Int {
        return time?.hashCode() ?: 0
    }

    override fun toString(): String {
        return TextHelper.appendDecodedOnly(byteArrayOf(), 90, StringBuilder()
                .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 175)).append(time))
    }
}
