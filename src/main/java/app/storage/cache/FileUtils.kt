/*
 * Stateless static helpers for file copying and path lookup; none share state, so they can be
 * called in any order.
 */
package app.storage.cache

import android.os.Environment
import android.util.Log
import app.codec.bytes.ByteStringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object FileUtils {
    @JvmStatic
    fun copyFile(fromFile: String, toFile: String): Boolean {
        return try {
            val file = File(fromFile)
            // A missing path, a directory or an unreadable file returns false before any stream
            // opens, so the target is left untouched.
            if (!file.exists() || !file.isFile || !file.canRead()) {
                return false
            }

            val from = FileInputStream(fromFile)
            val to = FileOutputStream(toFile)
            val buffer = ByteArray(1024)

            var bytesRead: Int
            do {
                bytesRead = from.read(buffer)
                // Only -1 marks the end of the stream; a short final chunk is written with its
                // exact count.
                if (-1 == bytesRead) break
                to.write(buffer, 0, bytesRead)
            } while (true)

            from.close()
            to.flush()
            to.close()
            true
        } catch (e: Exception) {
            Log.d(ByteStringDecoder.decode(byteArrayOf(), 72), ByteStringDecoder.decode(byteArrayOf(), 192) + e.message)
            false
        }
    }

    @JvmStatic
    fun getFileName(filePath: String): String {
        // The later of the two separators wins, so "a/b\c" gives "c"; with neither separator both
        // indexes are -1 and the whole path is returned.
        val lastSlashIndex = maxOf(
            filePath.lastIndexOf('/'),
            filePath.lastIndexOf('\\')
        )
        return filePath.substring(lastSlashIndex + 1)
    }

    @JvmStatic
    fun getDcimDir(): String {
        val file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        return file.absolutePath
    }
}
