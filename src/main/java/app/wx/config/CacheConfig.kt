/*
 * Holds a mutable configuration: an enabled flag, capacity, timeout, a creation timestamp, a list
 * of entries and a total. Equality and hashing cover the first five properties but not total, so
 * two configs that differ only in total compare equal and share a hash. Each Entry compares all
 * four of its fields. Comparison of the entry lists is order-sensitive.
 */
package app.wx.config

import app.codec.base64.Base64Decoder
import app.text.TextHelper
import app.codec.StringDecoder

/**
 * timestamp defaults to the construction time in milliseconds, so two configs built with defaults
 * at different moments compare unequal.
 */
class CacheConfig(
    @JvmField
    var enabled: Boolean = true,
    @JvmField
    var capacity: Int = 30,
    @JvmField
    var timeout: Int = 30,
    @JvmField
    var timestamp: Long = System.currentTimeMillis(),
    @JvmField
    var entries: List<Entry>,
    /** The reader's page total (its default state's sixth value). */
    @JvmField
    var total: Int = 0,
) {
    /**
     * Value holder for a min and max score, a weight and a locked flag; nothing enforces minScore
     * not exceeding maxScore.
     */
    class Entry(
        @JvmField
        var minScore: Int,
        @JvmField
        var maxScore: Int,
        @JvmField
        var weight: Int,
        @JvmField
        var locked: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Entry) return false
            return minScore == other.minScore && maxScore == other.maxScore && weight == other.weight && locked == other.locked
        }

        override fun hashCode(): Int {
            // The hash folds fields with multiplier 31. For example, min 1, max 2, weight 3 and
            // locked true give ((1*31+2)*31+3)*31+1 = 31807.
            var result = minScore
            result = 31 * result + maxScore
            result = 31 * result + weight
            result = 31 * result + if (locked) 1 else 0
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder().append(Base64Decoder.decode(byteArrayOf(), 198)).append(minScore)
                .append(StringDecoder.decode(byteArrayOf(), 222)).append(maxScore)
                .append(StringDecoder.decode(byteArrayOf(), 185)).append(weight).append(StringDecoder.decode(byteArrayOf(), 220)).append(locked)
            // The final text is whatever TextHelper.appendDecoded returns for the builder after
            // the labelled fields have been appended.
            return TextHelper.appendDecoded(byteArrayOf(-70), 147, builder)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheConfig) return false
        // entries uses List.equals, which calls Entry.equals element by element in order.
        return enabled == other.enabled && capacity == other.capacity && timeout == other.timeout && timestamp == other.timestamp && entries == other.entries
    }

    override fun hashCode(): Int {
        var result = if (enabled) 1 else 0
        result = 31 * result + capacity
        result = 31 * result + timeout
        // Long.hashCode folds the high and low 32 bits of the timestamp into an Int.
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + entries.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 38)).append(enabled).append(Base64Decoder.decode(byteArrayOf(), 177))
            .append(capacity).append(Base64Decoder.decode(byteArrayOf(), 5)).append(timeout).append(Base64Decoder.decode(byteArrayOf(), 74))
            .append(timestamp).append(StringDecoder.decode(byteArrayOf(), 79)).append(entries)
        // The result is produced the same way as Entry.toString, and entries is rendered through
        // each Entry's own toString.
        return TextHelper.appendDecoded(byteArrayOf(116), 93, builder)
    }
}
