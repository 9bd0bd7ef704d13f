/*
 * Turns byte counts into text and samples the download rate. sizeLabel and formatBytes pick a
 * decoded string by byte thresholds. measureSpeed keeps the previous sample in two shared volatile
 * fields and derives a rate from the change since its last call.
 */
package app.diagnostics.shell

import android.net.TrafficStats
import app.base.context.getContext
import app.text.TextHelper
import app.lib.text.codec.strings.StringCodec
import java.util.Locale

object TrafficMonitor {
    init {
        // Decoded once when the object is loaded; the result is not kept.
        TextHelper.getStr(byteArrayOf(), 30)
    }

    @JvmStatic
    fun sizeLabel(bytes: Long): String = when {
        // Checks run from the largest threshold down, so each branch covers the range above its
        // threshold up to the one before it; 600000 bytes fails the 10 MiB and 1 MiB tests and
        // matches the 512 KiB branch.
        bytes > 10485760L -> StringCodec.decode(byteArrayOf(), 37)
        bytes > 1048576L -> TextHelper.getStr(byteArrayOf(), 70)
        bytes > 524288L -> StringCodec.decode(byteArrayOf(), 212)
        bytes > 102400L -> StringCodec.decode(byteArrayOf(), 219)
        bytes > 1024L ->TextHelper.getStr(byteArrayOf(), 227)
         else -> TextHelper.getStr(byteArrayOf(), 125)
    }

    @JvmField
    @Volatile
    var lastTimeMillis = 0L

    @JvmField
    @Volatile
    var lastRxBytes = 0L

    @JvmStatic
    fun formatBytes(bytes: Long): String = when {
        // Scales by 1024 per unit step; 1572864 bytes fails the GiB test and passes 1.5 to the MiB
        // format.
        bytes > 1073741824L -> String.format(Locale.getDefault(),StringCodec.decode(byteArrayOf(), 61), bytes.toFloat() / 1024 / 1024 / 1024)
        bytes > 1048576L -> String.format(Locale.getDefault(), TextHelper.getStr(byteArrayOf(), 125), bytes.toFloat() / 1024 / 1024)
        bytes > 1024L -> String.format(Locale.getDefault(),StringCodec.decode(byteArrayOf(), 160), bytes.toFloat() / 1024)
        else -> String.format(Locale.getDefault(), TextHelper.getStr(byteArrayOf(), 50), bytes.toFloat() * 1)
    }

    @JvmStatic
    fun measureSpeed(): Long {
        val uid = getContext().applicationInfo.uid
        val rxBytes =
            if (TrafficStats.getUidRxBytes(uid) == TrafficStats.UNSUPPORTED.toLong()) {
                0L
            } else { TrafficStats.getTotalRxBytes() }

        val nowTimeMillis = System.currentTimeMillis()
        // Gives a rate in bytes per second: 50000 new bytes over 500 ms gives 100000.
        val speed = ((rxBytes - lastRxBytes) * 1000F /(nowTimeMillis - lastTimeMillis))
        DebugLog.logWarning(
            TextHelper.getStr(
                byteArrayOf(),
                231
            ),
            StringCodec.decode(
                byteArrayOf(),
                10
            ) +"${rxBytes - lastRxBytes}" +StringCodec.decode(
                byteArrayOf(),
                162
            ) +"${nowTimeMillis - lastTimeMillis}" +TextHelper.getStr(
                byteArrayOf(),
                191
            ) +"$speed"
        )
        // The fields are stored only after the rate is computed, so the next call measures from
        // this sample.
        lastTimeMillis = nowTimeMillis
        lastRxBytes = rxBytes

        return speed.toLong()
    }
}
