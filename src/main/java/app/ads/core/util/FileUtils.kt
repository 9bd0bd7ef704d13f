package app.ads.core.util

/** The news caches' file reads and writes (the app's text-file helpers of app.storage.cache). */
object FileUtils {
    fun readText(fileFullPath: String): String? = app.storage.cache.readText(fileFullPath)

    fun writeText(fileFullPath: String, contents: String): Boolean = app.storage.cache.writeText(fileFullPath, contents)
}
