/*
 * Classifies paths by matching their endings, ignoring case, against decoded constants; it also
 * builds storage directory paths and deletes or measures files and directory trees. The type
 * checks are independent predicates. delete(path) goes through toFile and then delete(File), which
 * passes directories on to deleteRecursively. getFolderSize walks a tree with the same recursion.
 */
package app.storage.cache

import android.os.Environment
import app.codec.StringDecoder
import app.common.outline.strings.StringOutlines
import app.text.TextHelper
import java.io.File

object FileStorage {
    /**
     * True when the path ends, ignoring case, with any one of nine decoded suffixes; the grouping
     * parentheses don't change the result of the OR chain.
     */
    fun isArchive(path: String): Boolean {
        return (path.endsWith(TextHelper.decode(byteArrayOf(), 226), true) ||
            path.endsWith(StringDecoder.decode(byteArrayOf(), 160), true) ||
            path.endsWith(TextHelper.decode(byteArrayOf(), 20), true) ||
            path.endsWith(TextHelper.decode(byteArrayOf(), 14), true) ||
            path.endsWith(StringDecoder.decode(byteArrayOf(), 105), true) ||
            path.endsWith(TextHelper.decode(byteArrayOf(), 18), true)) ||
            (path.endsWith(StringDecoder.decode(byteArrayOf(), 32), true) ||
            path.endsWith(TextHelper.decode(byteArrayOf(), 6), true) ||
            path.endsWith(TextHelper.decode(byteArrayOf(), 158), true))
    }

    fun isDocument(path: String): Boolean {
        return (path.endsWith(TextHelper.decode(byteArrayOf(), 174), true) ||
            path.endsWith(StringDecoder.decode(byteArrayOf(), 134), true) ||
            path.endsWith(StringDecoder.decode(byteArrayOf(), 198), true) ||
            path.endsWith(StringDecoder.decode(byteArrayOf(), 205), true))
    }

    fun isImage(path: String): Boolean {
        return path.endsWith(TextHelper.decode(byteArrayOf(), 70), true)
    }

    fun isAudio(path: String): Boolean {
        return path.endsWith(StringDecoder.decode(byteArrayOf(), 61), true)
    }

    fun isVideo(path: String): Boolean {
        return (path.endsWith(StringDecoder.decode(byteArrayOf(), 133), true) ||
            path.endsWith(TextHelper.decode(byteArrayOf(), 177), true) ||
            path.endsWith(TextHelper.decode(byteArrayOf(), 92), true) ||
            path.endsWith(StringDecoder.decode(byteArrayOf(), 163), true))
    }

    fun getExternalStoragePath(): String {
        // Returns the storage root only when the reported state equals the decoded constant; in
        // any other state the result is an empty string.
        return if (Environment.getExternalStorageState() == StringDecoder.decode(byteArrayOf(), 34)) {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            ""
        }
    }

    fun getAppDirectory(): String {
        val externalStoragePath: String = getExternalStoragePath()
        // When storage is unavailable the result is empty and no segment is appended.
        return if (externalStoragePath.isNotEmpty()) {
            val sb = StringBuilder()
            sb.apply {
                append("${externalStoragePath}${File.separatorChar}")
                append("${TextHelper.decode(byteArrayOf(), 140)}${File.separatorChar}")
            }
            StringOutlines.appendSuffixAndBuild(byteArrayOf(), 8, sb)
        } else {
            ""
        }
    }

    fun getNamedDirectory(directoryName: String): String {
        val builder = StringBuilder().apply {
            append("${TextHelper.decode(byteArrayOf(), 197)}${File.separatorChar}")
            append("${TextHelper.decode(byteArrayOf(), 232)}${File.separatorChar}")
            append("${directoryName}${File.separatorChar}")
        }
        // Unlike getAppDirectory, this path doesn't start from the storage root: two decoded
        // segments and the given name, each followed by a separator, are passed to StringOutlines
        // to produce the result.
        return StringOutlines.appendTrailerAndBuild(byteArrayOf(), 118, builder)
    }

    fun toFile(path: String?): File? {
        // Null and empty paths both map to null, which delete(File) turns into false.
        return if (path != null && path.isNotEmpty()) {
            File(path)
        } else {
            null
        }
    }

    fun delete(file: File?): Boolean {
        return if (file != null) {
            // A path that doesn't exist counts as deleted; an existing entry that is neither a
            // regular file nor a directory gives false.
            return if (file.isDirectory) deleteRecursively(file) else (!file.exists() || (file.isFile && file.delete()))
        } else false
    }

    fun delete(path: String): Boolean {
        return delete(toFile(path))
    }

    /**
     * Children are removed before their parent, and the first failed delete returns false at once,
     * so entries already removed stay gone. A missing directory gives true and a regular file
     * gives false.
     */
    fun deleteRecursively(directory: File): Boolean {
        if (!directory.exists()) {
            return true
        }

        if (!directory.isDirectory) {
            return false
        }

        // A null listing (unreadable directory) removes no children, so only the final delete
        // decides the result.
        val files = directory.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (file in files) {
                if (file.isFile) {
                    if (!file.delete()) {
                        return false
                    }
                } else if (file.isDirectory) {
                    if (!deleteRecursively(file)) {
                        return false
                    }
                }
            }
        }

        return directory.delete()
    }

    /**
     * Sums file lengths over the whole tree: a 100-byte file plus a subdirectory holding a 50-byte
     * file gives 150. Missing paths, plain files and unreadable directories give 0.
     */
    fun getFolderSize(directory: File): Long {
        if (!directory.exists() || !directory.isDirectory) {
            return 0
        }

        var size = 0L
        val files = directory.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (file in files) {
                size += if (file.isDirectory) {
                    getFolderSize(file)
                } else {
                    file.length()
                }
            }
        }

        return size
    }
}
