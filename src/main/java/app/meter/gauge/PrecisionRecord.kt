/*
 * A storage record holding a label, max and min values as nullable strings, and a nullable unit
 * code, on top of Timestamp. Equality and hashing use only these four fields.
 */
package app.meter.gauge

import app.cache.entry.Timestamp
import app.codec.base64.Base64Decoder
import app.text.TextHelper
import app.codec.ByteStrings

class PrecisionRecord(
    var label: String?,
    var maxValue: String?,
    var minValue: String?,
    var unit: Int?
) : Timestamp() {
    /**
     * Identity short-circuits to true. Fields inherited from Timestamp are not compared.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (other !is PrecisionRecord) false
        else label == other.label && maxValue == other.maxValue &&
                minValue == other.minValue && unit == other.unit
    }

    /**
     * Null fields contribute 0, so a record with all four fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        result = 31 * result + maxValue.hashCode()
        result = 31 * result + minValue.hashCode()
        result = 31 * result + unit.hashCode()
        return result
    }

    /**
     * Joins decoded separators with the four fields in declaration order, then hands the builder
     * to TextHelper.appendDecoded.
     */
    override fun toString(): String {
        return TextHelper.appendDecoded(
            byteArrayOf(70),
            111,
            StringBuilder()
                .append(Base64Decoder.decode(byteArrayOf(), 243))
                .append(label)
                .append(Base64Decoder.decode(byteArrayOf(), 175))
                .append(maxValue)
                .append(Base64Decoder.decode(byteArrayOf(), 249))
                .append(minValue)
                .append(ByteStrings.decode(byteArrayOf(), 111))
                .append(unit)
        )
    }
}
