/*
 * Deletes single files or whole directory trees and reports whether deletion succeeded. It also
 * turns a path string into the hex form of its message digest.
 */
package app.storage.cache

import android.content.Context
import app.codec.StringDecoder
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object FileUtils2 {
    //#region public
    fun delete(filePath: String?): Boolean = delete(filePath.toFileOrNull())

    /**
     * Returns true when the path is already gone and false for an existing plain file. Otherwise
     * it deletes children depth-first and stops at the first failure, which can leave a tree
     * partly deleted.
     */
    fun deleteRecursively(file: File): Boolean {
        if (!file.exists()) return true
        if (!file.isDirectory) return false
        val files: Array<File>? = file.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (file: File in files) {
                if (file.isFile) {
                    if (!file.delete()) return false
                } else if (file.isDirectory) {
                    if (!deleteRecursively(file)) return false
                }
            }
        }
        // The directory itself is removed last, once its contents are gone.
        return file.delete()
    }

    fun String?.toFileOrNull(): File? {
        return if (this != null && this.isNotEmpty()) File(this) else null
    }

    @Suppress("unused")
    fun getCacheDirectory(context: Context): File = context.externalCacheDir ?: context.cacheDir

    //#endregion

    //#region util
    fun delete(file: File?): Boolean {
        file ?: return false
        // A missing path counts as success. An existing path that is neither file nor directory
        // returns false.
        return if (file.isDirectory) deleteRecursively(file) else (!file.exists() || (file.isFile && file.delete()))
    }

    fun toDigestHex(path: String): String {
        // An empty path is returned unchanged, as is any path whose hashing throws.
        if (path.isEmpty()) return path
        try {
            val bytes = MessageDigest.getInstance(StringDecoder(byteArrayOf(), 26)).digest(path.toByteArray())
            val sb = StringBuffer()
            for (b in bytes) {
                // Masking with 0xFF keeps negative bytes unsigned, so byte -1 becomes "ff" rather
                // than a sign-extended value.
                val chunk = Integer.toHexString(b.toInt() and 0xFF)
                // One-character chunks, such as byte 10 giving "a", get the decoded prefix.
                sb.append(if (chunk.length == 1) (StringDecoder(byteArrayOf(), 62) + chunk) else chunk)
            }
            return sb.toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return path
    }
    //#endregion
}
