package app.cleaner.core.file.io.util

import java.io.File

/** Deletes a file, or a folder with its content. */
object FileDeleter {

    /** Deletes [path]; true when nothing stands there any more. A null or empty path deletes nothing. */
    @JvmStatic
    fun delete(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        return if (file.isDirectory) file.deleteRecursively() else file.delete() || !file.exists()
    }
}
