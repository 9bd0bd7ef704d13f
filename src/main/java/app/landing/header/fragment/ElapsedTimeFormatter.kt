/*
 * Converts a byte count into a time label: it divides the count by intervalMillis and picks
 * seconds, minutes, hours or days by threshold. The label text comes from the decoding helpers.
 * The three size getters supply the counts passed to formatCount, which forwards to
 * formatDuration.
 */
package app.landing.header.fragment

import com.app.common.base.mvvm.BaseViewModel
import app.codec.StringDecoder
import app.text.TextHelper
import androidx.lifecycle.MutableLiveData

class ElapsedTimeFormatter : BaseViewModel() {
    /**
     * 2^21 = 2,097,152; target is 150 times that (314,572,800) and max is 400 times (838,860,800),
     * all within Int range.
     */
    val minBytes = 1 shl 21 // 2,097,152 bytes
    val targetBytes = minBytes * 150
    val maxBytes = minBytes * 400

    val timestamps = MutableLiveData<Long>()

    var intervalMillis: Long = 0

    /** The three sizes the report times at the measured speed ([intervalMillis], bytes/s): small, target, large. */
    val primaryCount: Long get() = minBytes.toLong()
    val secondaryCount: Long get() = targetBytes.toLong()
    val tertiaryCount: Long get() = maxBytes.toLong()

    /** How long [count] bytes take at the measured speed. */
    fun formatCount(count: Long): String = formatDuration(count)

    fun formatDuration(duration: Long): String {
        // Returns a fixed label before the division below when intervalMillis is zero or negative,
        // so it never divides by zero.
        if (intervalMillis <= 0) return StringDecoder.decode(byteArrayOf(), 252)
        val seconds = duration / intervalMillis
        if (seconds < 1) return o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 50)
        val minutes = seconds / 60

        // 1分钟内显示秒
        if (seconds < 60) return TextHelper.appendDecoded(byteArrayOf(), 251, StringBuilder().append(seconds))

        // 1小时内显示分
        if (minutes < 60) return TextHelper.appendDecoded(byteArrayOf(), 93, StringBuilder().append(minutes))

        val hours = minutes / 60
        // 24小时内显示小时
        if (hours < 24) return TextHelper.appendDecodedSuffix(byteArrayOf(), 95, StringBuilder().append(hours))

        // Example: duration 360,000,000 with intervalMillis 1000 gives 360,000 s, 6,000 min and
        // 100 h, so 4 days, returned as bare digits with no unit text.
        val days = hours / 24
        return "$days"
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 240)
        }
    }
}
