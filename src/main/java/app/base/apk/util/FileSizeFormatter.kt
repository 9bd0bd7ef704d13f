package app.base.apk.util

import app.base.format.FileSizeFormatter as SizeParts

/** Formats a byte count for display, in 1024-based units. */
object FileSizeFormatter {

    /** [bytes] as "512B", "1.50KB", "23.4MB", "1.02GB": the number and the unit of [SizeParts] together. */
    @JvmStatic
    fun formatSize(bytes: Long): String = SizeParts.formatSize(bytes) + SizeParts.formatUnit(bytes)
}
