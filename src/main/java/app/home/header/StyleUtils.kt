package app.home.header

import android.os.Environment
import android.os.StatFs
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import java.math.BigDecimal
import java.math.RoundingMode

object StyleUtils {
    fun createColoredText(text: String, color: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(text)
        val span = ForegroundColorSpan(color)
        val start = 0
        val end = builder.length
        val flag = Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        builder.setSpan(span, start, end, flag)
        return builder
    }

    fun getStorageUsage(): String {
        val path = Environment.getExternalStorageDirectory().path
        val statFs = StatFs(path)
        val totalBlocks = statFs.getBlockCount().toLong()
        val availableBlocks = statFs.getAvailableBlocks().toLong()
        val blockSize = statFs.getBlockSize().toLong().toDouble()
        // Used share of external storage in percent, cut to two decimals
        val usage = (1 - blockSize * availableBlocks / (totalBlocks * blockSize)) * 100
        val result = BigDecimal(usage).setScale(2, RoundingMode.DOWN).toDouble()
        return result.toString() + "%"
    }

    /** The count the WeChat/QQ header shows after the files found: 10 to 15, as the scenes show a small count. */
    fun getDisplayCount(): Int = (10..15).random()
}
