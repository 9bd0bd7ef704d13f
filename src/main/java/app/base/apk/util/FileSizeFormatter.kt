package app.base.apk.util

import java.util.Locale

/** Formats a byte count for display, in 1024-based units. */
object FileSizeFormatter {

    /** [bytes] as "512B", "1.50KB", "23.4MB", "1.02GB". */
    @JvmStatic
    fun formatSize(bytes: Long): String {
        if (bytes < 1024) return "${bytes}B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = bytes / 1024.0
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        val pattern = if (value >= 100) "%.0f" else if (value >= 10) "%.1f" else "%.2f"
        return String.format(Locale.US, pattern, value) + units[unit]
    }
}
