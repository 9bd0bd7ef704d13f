/*
 * Builds cache and data directory paths from FileStorage's app directory and the package name,
 * creating each directory when it is missing; nothing is cached between calls.
 */
package app.storage.cache

import app.config.cache2.AppProxy
import strings.builder.BuilderHelper
import support.text.StringCipher
import java.io.File

object StorageDirs {
    init {
        StringCipher.decode(byteArrayOf(), 97)
    }

    /** The rule database file's path and its download's path, as the rule patch names them. */
    val DATA_DIR: String get() = getDataDir()
    /**
     * Both are getters, so every read rebuilds the path and may create directories.
     */
    val CACHE_DIR: String get() = getCacheDir()

    @JvmStatic
    fun getCacheDir(): String {
        val packageName = AppProxy.getPackageName()
        val appDir = FileStorage.getAppDirectory()
        val path =
            if (appDir.isNotEmpty()) {
                BuilderHelper.appendSuffix(
                    byteArrayOf(), 232,
                    BuilderHelper.newBuilder(appDir).append(File.separatorChar).append(packageName).append(File.separatorChar)
                )
            } else ""
        val dir = File(path)
        // The mkdirs result is ignored, so the path is returned whether or not creation succeeded.
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return BuilderHelper.appendSuffix(byteArrayOf(), 226, BuilderHelper.newBuilder(path))
    }

    @JvmStatic
    fun getDataDir(): String {
        val packageName = AppProxy.getPackageName()
        val appDir = FileStorage.getAppDirectory()
        // Unlike the cache path, this suffix is appended even when the app directory is empty.
        val path =
            BuilderHelper.appendSuffix(
                byteArrayOf(), 155,
                BuilderHelper.newBuilder(
                    if (appDir.isNotEmpty()) {
                        BuilderHelper.newBuilder(appDir).append(File.separatorChar).append(packageName).toString()
                    } else ""
                )
            )
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return BuilderHelper.appendTrailer(byteArrayOf(), 127, BuilderHelper.newBuilder(path))
    }
}
