/*
 * Reads and writes whole text files by path. readText accepts a file-system path or, on API 29 and
 * later, a string the content resolver can open as a URI. It checks that the target exists before
 * opening it. writeText creates any missing parent directories and the file, then overwrites it.
 * Both log the path first, return null or false on an empty path or any exception, and close their
 * stream in finally.
 */
package app.storage.cache

import android.net.Uri
import android.os.Build
import app.codec.base64.Base64Decoder
import logging.logError
import logging.logInfo
import app.codec.StringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset

private val TAG = StringDecoder(byteArrayOf(), 177)

fun readText(fileFullPath: String): String? {
    AppDirProvider.logInfo(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 156), StringDecoder(byteArrayOf(), 165) + fileFullPath)
    if (fileFullPath.isEmpty()) {
        AppDirProvider.logError(StringDecoder(byteArrayOf(), 148), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 22))
        return null
    }
    var fis: FileInputStream? = null
    var fis1 = fis
    val file = File(fileFullPath)
    val context = AppHolder.context
    // A plain path that exists skips the fallback checks below.
    var exists = file.exists()
    if (!exists) {
        val absolutePath = file.absolutePath
        // The absolute path is retried as a File, and only a non-empty path gives a candidate.
        val candidate = with(FileUtils2) { absolutePath.toFileOrNull() }
        if (candidate != null) {
            if (candidate.exists()) {
                exists = true
            } else if (Build.VERSION.SDK_INT >= 29) {
                // The path may be a content URI that only the content resolver can open
                val descriptor = try {
                    context.contentResolver.openAssetFileDescriptor(Uri.parse(fileFullPath), StringDecoder(byteArrayOf(), 222))
                } catch (e: FileNotFoundException) {
                    null
                }
                // The descriptor only proves the URI can be opened, so it is closed at once and
                // reopened below for the actual read.
                if (descriptor != null) {
                    try {
                        descriptor.close()
                    } catch (e: IOException) {
                    }
                    exists = true
                }
            }
        }
    }
    // Fails if neither the file system nor the content resolver could find the target.
    if (!exists) {
        AppDirProvider.logError(StringDecoder(byteArrayOf(), 206), StringDecoder(byteArrayOf(), 112))
        return null
    }
    try {
        // The file is checked again to pick the source: a FileInputStream for a real file,
        // otherwise the resolver's stream for the URI.
        fis = if (file.exists()) FileInputStream(file) else context.contentResolver.openAssetFileDescriptor(Uri.parse(fileFullPath), StringDecoder(byteArrayOf(), 222))!!.createInputStream()
        fis1 = fis
        // The whole content is read in one call into a buffer sized by available(), then decoded
        // with the named charset.
        val result = ByteArray(fis.available())
        fis.read(result)
        val code = Charset.forName(StringDecoder(byteArrayOf(),35))
        return String(result, code)
    } catch (t: Exception) {
        t.printStackTrace()
    } finally {
        try {
            fis1?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return null
}

fun writeText(fileFullPath: String, contents: String): Boolean {
    AppDirProvider.logInfo(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 122), StringDecoder(byteArrayOf(), 165) + fileFullPath)
    if (fileFullPath.isEmpty()) {
        AppDirProvider.logError(StringDecoder(byteArrayOf(), 150), StringDecoder(byteArrayOf(), 159))
        return false
    }
    val file = File(fileFullPath)
    // Creates missing parent directories and an empty file before opening it.
    if (!file.exists()) {
        file.parentFile?.mkdirs()
        file.createNewFile()
    }
    var fos: FileOutputStream? = null
    try {
        // Append is false, so any existing content is replaced, not extended.
        fos = FileOutputStream(file, false)
        // Kotlin's toByteArray() encodes as UTF-8.
        fos.write(contents.toByteArray())
        return true
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        try {
            fos?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return false
}
