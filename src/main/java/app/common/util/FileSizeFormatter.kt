package app.common.util

/** The pre-install pop-up's holder of the file remover: [FileDeleter] deletes a file and formats the bytes freed. */
object FileSizeFormatter {
    val FileDeleter = app.storage.file.core.helper.util.FileDeleter
}
