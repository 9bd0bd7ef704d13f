package app.ads.core.util

import java.io.File

/** The news caches' file reads and writes (the app's text-file helpers of app.storage.cache). */
object FileUtils {
    fun readText(fileFullPath: String): String? = app.storage.cache.readText(fileFullPath)

    fun writeText(fileFullPath: String, contents: String): Boolean = app.storage.cache.writeText(fileFullPath, contents)

    /** The file at [filePath], or null for a blank path. */
    fun getFileByPath(filePath: String?): File? = if (filePath.isNullOrBlank()) null else File(filePath)
}
