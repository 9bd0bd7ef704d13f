/*
 * Turns bitmaps into Base64 JPEG text and saves them as JPEG images in shared picture storage.
 * saveToGallery2 first builds a file name from a decoded prefix and the current time in
 * milliseconds. It then picks a Pictures or DCIM folder, creating it if absent. Finally it writes
 * on the IO dispatcher: straight to a file followed by a broadcast below Android Q, or through a
 * MediaStore insert from Q on. The two unannotated wrappers only forward to these methods.
 */
package app.camera.image

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import app.codec.bytes.ByteStringDecoder
import app.codec.base64.Base64Decoder
import app.device.DeviceTypeChecker
import app.text.TextHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object ImageUtils {

    init {
        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 74)
    }

    /**
     * A null bitmap compresses nothing, so only an empty stream gets encoded; quality 100 asks for
     * the highest JPEG quality.
     */
    fun encodeToBase64(bitmap: Bitmap?): String {
        ByteArrayOutputStream().use { byteArrayOutputStream ->
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
            byteArrayOutputStream.flush()
            val byteArray = byteArrayOutputStream.toByteArray()
            // Base64.DEFAULT wraps long output with line breaks, so callers receive multi-line
            // text.
            return Base64.encodeToString(byteArray, Base64.DEFAULT)
        }
    }

    /** The same, as the change-background compress task names it. */
    fun bitmapToString(bitmap: Bitmap?): String = encodeToBase64(bitmap)

    /** [saveToGallery2] under the name the change-background editor calls. */
    suspend fun saveToGallery(context: Context, bitmap: Bitmap): Boolean = saveToGallery2(context, bitmap)

    /**
     * The suppression covers the deprecated external storage root and the file broadcast used
     * below Q.
     */
    @Suppress("DEPRECATION")
    suspend fun saveToGallery2(context: Context, bitmap: Bitmap): Boolean {
        // The name is the decoded prefix followed by System.currentTimeMillis, so uniqueness rests
        // on the millisecond clock.
        val fileName = TextHelper.appendDecoded(byteArrayOf(), 162, StringBuilder().append(
            ByteStringDecoder.decode(
                byteArrayOf(),
                32
            )
        ).append(System.currentTimeMillis()))
        // The device check alone selects Pictures; every other case builds a path starting with
        // DCIM and a separator.
        val directory = if (DeviceTypeChecker.usesPicturesDirectory()) {
            TextHelper.appendDecodedOnly(byteArrayOf(), 186, StringBuilder().append(Environment.DIRECTORY_PICTURES).append(File.separator))
        } else {
            val builder = StringBuilder().append(Environment.DIRECTORY_DCIM).append(File.separator)
            val dcimDirectory = File(Environment.getExternalStorageDirectory().absolutePath, Environment.DIRECTORY_DCIM)
            // Pick a DCIM sub-folder depending on which folders already exist
            val subFolder = if (dcimDirectory.exists()) {
                // Checks run in order and the first existing folder wins, each mapped to its own
                // decoded name; with neither present, or with no DCIM at all, the relative path
                // becomes DCIM/DCIM.
                when {
                    File(dcimDirectory, Base64Decoder.decodeBase64WithKey(byteArrayOf(), 220)).exists() ->
                        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 192)
                    File(dcimDirectory, ByteStringDecoder.decode(byteArrayOf(), 175)).exists() ->
                        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 203)
                    else -> Environment.DIRECTORY_DCIM
                }
            } else {
                Environment.DIRECTORY_DCIM
            }
            builder.append(subFolder).toString()
        }

        val targetDirectory = File(Environment.getExternalStorageDirectory().absolutePath, directory)
        if (!targetDirectory.exists()) {
            // mkdirs also creates any missing parent folders.
            targetDirectory.mkdirs()
        }

        val file = File(targetDirectory, fileName)
        createLogger().log("${ByteStringDecoder.decode(byteArrayOf(), 59)}$file")

        // Folder lookup and creation above run on the caller's dispatcher; only the writes move to
        // IO.
        return withContext(Dispatchers.IO) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                createLogger().log("${ByteStringDecoder.decode(byteArrayOf(), 37)}$file")
                FileOutputStream(file).use { fileOutputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                }
                // The intent carries a file URI for the path just written.
                context.sendBroadcast(
                    Intent(ByteStringDecoder.decode(byteArrayOf(), 166), Uri.fromFile(file)),
                )
            } else {
                // From Q on, file serves only the log line; where the row lands comes from these
                // values.
                val contentValues = ContentValues().apply {
                    put(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 113), ByteStringDecoder.decode(byteArrayOf(), 58))
                    put(ByteStringDecoder.decode(byteArrayOf(), 12), fileName)
                    put(ByteStringDecoder.decode(byteArrayOf(), 44), ByteStringDecoder.decode(byteArrayOf(), 34))
                    put(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 39), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 237))
                    put(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 230), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 249))
                }
                // A null insert ends the block with false, while exceptions thrown by either
                // branch reach the caller.
                val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues) ?: return@withContext false
                context.contentResolver.openOutputStream(uri).use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                }
            }
            // Both branches end here, so the pre-Q path reports true whenever nothing threw.
            true
        }
    }
}
