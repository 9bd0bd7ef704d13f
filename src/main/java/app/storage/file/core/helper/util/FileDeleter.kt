package app.storage.file.core.helper.util

import app.base.format.FileSizeFormatter
import app.storage.cache.FileUtils2

/** The pop-ups' file remover: [delete] a file by its path ([FileUtils2.delete]) and [format] the bytes freed. */
object FileDeleter {
    fun delete(path: String): Boolean = FileUtils2.delete(path)

    fun format(bytes: Long): String = FileSizeFormatter.formatSize(bytes)

    fun formatSize(bytes: Long): String = format(bytes)
}
