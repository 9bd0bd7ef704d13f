package app.base.format

import java.util.Locale

/** Splits a byte count for display into its number ([formatSize]) and its 1024-based unit ([formatUnit]). */
object FileSizeFormatter {

    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    private fun scale(bytes: Long): Pair<Double, Int> {
        var value = bytes.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return value to unit
    }

    /** The number part: "512", "1.50", "23.4". */
    @JvmStatic
    fun formatSize(bytes: Long): String {
        val (value, unit) = scale(bytes)
        if (unit == 0) return bytes.toString()
        val pattern = if (value >= 100) "%.0f" else if (value >= 10) "%.1f" else "%.2f"
        return String.format(Locale.US, pattern, value)
    }

    /** [formatSize] under the names that the network test and the report header use. */
    @JvmStatic
    fun formatValue(bytes: Long): String = formatSize(bytes)

    @JvmStatic
    fun formatNumber(bytes: Long): String = formatSize(bytes)

    /** The unit part: "B", "KB", "MB", ... */
    @JvmStatic
    fun formatUnit(bytes: Long): String = units[scale(bytes).second]

    /** The number and the unit under the names that the home header uses (format, count) and its scan-state
     *  observer uses (formatTime, formatDate). */
    @JvmStatic
    fun format(bytes: Long): String = formatSize(bytes)

    @JvmStatic
    fun count(bytes: Long): String = formatUnit(bytes)

    @JvmStatic
    fun formatTime(bytes: Long): String = formatSize(bytes)

    @JvmStatic
    fun formatDate(bytes: Long): String = formatUnit(bytes)

    /** The unit under the name that the junk clean page uses. */
    @JvmStatic
    fun formatSizeDetail(bytes: Long): String = formatUnit(bytes)

    /** The number and unit under the names that the WeChat/QQ page's rows and header use. */
    @JvmStatic
    fun unitOf(bytes: Long): String = formatUnit(bytes)

    @JvmStatic
    fun formatSuffix(bytes: Long): String = formatUnit(bytes)

    @JvmStatic
    fun sizeValue(bytes: Long): String = formatSize(bytes)

    @JvmStatic
    fun sizeUnit(bytes: Long): String = formatUnit(bytes)

    /** The number under the name that the document list uses. */
    @JvmStatic
    fun formatDuration(bytes: Long): String = formatSize(bytes)
}
