package util.format

import app.base.format.FileSizeFormatter as SizeParts

/** A file size for display as the media grid shows it: its number ([formatDuration]) and unit ([formatTime]). */
object FileSizeFormatter {

    @JvmStatic
    fun formatDuration(bytes: Long): String = SizeParts.formatSize(bytes)

    @JvmStatic
    fun formatTime(bytes: Long): String = SizeParts.formatUnit(bytes)
}
