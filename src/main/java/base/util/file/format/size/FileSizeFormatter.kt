package base.util.file.format.size

import app.base.format.FileSizeFormatter as SizeParts

/** A file size for display as the document list shows it: its number ([formatDuration]) and unit ([formatUnit]). */
object FileSizeFormatter {

    @JvmStatic
    fun formatDuration(bytes: Long): String = SizeParts.formatSize(bytes)

    @JvmStatic
    fun formatUnit(bytes: Long): String = SizeParts.formatUnit(bytes)
}
