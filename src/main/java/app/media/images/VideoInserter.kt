/*
 * Copies a video file into a folder under the DCIM directory, adds a row for the copy to
 * MediaStore's video collection through the ContentResolver, and then asks the media scanner to
 * scan the copied file. getContentUri picks the collection URI by SDK level and is used by
 * insertVideo when inserting. readItem separately maps the current row of a caller-supplied cursor
 * into a ParcelRecord. Column keys, log text and path pieces are produced at run time by
 * XorDecoder and Base64Decoder calls instead of being written inline.
 */
package app.media.images

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.codec.base64.Base64Decoder
import app.media.model.ParcelRecord
import app.storage.cache.FileUtils
import codec.xor.XorDecoder
import java.io.File

open class VideoInserter {
    companion object {
        init {
            // Runs once when the class is loaded
            XorDecoder.xorDecode(byteArrayOf(), 246)
        }
    }

    fun getContentUri(): Uri {
        // On API 29 and above, the collection is resolved from a volume name passed to
        // getContentUri(String); older releases use the fixed external-content URI.
        val collection: Uri = if (Build.VERSION.SDK_INT >= 29) {
            val volumeName = Base64Decoder.decode(byteArrayOf(), 131)
            MediaStore.Video.Media.getContentUri(volumeName)
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        return collection
    }

    /**
     * Reads only the row the cursor currently points at, so the caller must move it to a valid row
     * first; getColumnIndex gives -1 for a column the query did not project.
     */
    open fun readItem(context: Context, cursor: Cursor): ParcelRecord {

        // 从数据库游标中提取字段（ID、标题、类型等）
        val id: Long = cursor.getLong(cursor.getColumnIndex(XorDecoder.xorDecode(byteArrayOf(), 8)))
        val title = cursor.getString(cursor.getColumnIndex(XorDecoder.xorDecode(byteArrayOf(), 163)))
        val mimeType = cursor.getString(cursor.getColumnIndex(XorDecoder.xorDecode(byteArrayOf(), 15)))
        val bucketName = cursor.getString(cursor.getColumnIndex(XorDecoder.xorDecode(byteArrayOf(), 25)))
        val data = cursor.getString(cursor.getColumnIndex(Base64Decoder.decode(byteArrayOf(), 213)))
        val displayName =
            cursor.getString(cursor.getColumnIndex(XorDecoder.xorDecode(byteArrayOf(), 92)))
        val dateAdded: Long = cursor.getLong(cursor.getColumnIndex(Base64Decoder.decode(byteArrayOf(), 56)))
        val durationVideo: Long = cursor.getLong(cursor.getColumnIndex(XorDecoder.xorDecode(byteArrayOf(), 96)))
        // Arguments are positional, so they must follow ParcelRecord's parameter order: dateAdded
        // comes before displayName, and the duration comes before the bucket name.
        return ParcelRecord(id, title, mimeType, dateAdded, displayName, durationVideo, bucketName, data)
    }

    /**
     * A single stateless listener object is shared by every scanFile call, so no new callback is
     * created per insert.
     */
    object NoOpScanListener : MediaScannerConnection.OnScanCompletedListener {
        override fun onScanCompleted(path: String?, uri: Uri?) {
            // Nothing to do once the scan has finished
        }
    }

    open fun insertVideo(context: Context, inputPath: String): Boolean {

        val contentResolver = context.contentResolver;
        val  targetFile: File =File(FileUtils.getDcimDir() +
                Base64Decoder.decode(byteArrayOf(), 127) + FileUtils.getFileName(inputPath))
        val targetPath: String = targetFile.getAbsolutePath()
        // The copy has to finish before the values are built, because the size stored below comes
        // from targetFile.length(), which is 0 for a file that does not exist yet.
        FileUtils.copyFile(inputPath, targetPath)
        // One millisecond timestamp is reused for three keys so that those values agree exactly.
        val currentTime: Long = System.currentTimeMillis()
        val videoDetails: ContentValues = ContentValues()
        videoDetails.put(Base64Decoder.decode(byteArrayOf(), 167), targetFile.getName())
        videoDetails.put(Base64Decoder.decode(byteArrayOf(), 47), targetFile.getName())
        videoDetails.put(XorDecoder.xorDecode(byteArrayOf(), 83), Base64Decoder.decode(byteArrayOf(), 138))
        videoDetails.put(XorDecoder.xorDecode(byteArrayOf(), 9), currentTime)
        videoDetails.put(XorDecoder.xorDecode(byteArrayOf(), 163), currentTime)
        videoDetails.put(XorDecoder.xorDecode(byteArrayOf(), 39), currentTime)
        videoDetails.put(Base64Decoder.decode(byteArrayOf(), 66), targetFile.getAbsolutePath())
        videoDetails.put(Base64Decoder.decode(byteArrayOf(), 0), targetFile.length())
        // insert yields null if the provider rejects the row; string concatenation then logs the
        // literal text "null".
        val uri: Uri? = contentResolver.insert(getContentUri(), videoDetails)
        val message = Base64Decoder.decode(byteArrayOf(), 168)
        Log.d(XorDecoder.xorDecode(byteArrayOf(), 206), message + uri)

        // An empty MIME-type array is passed, and the scan runs asynchronously, so this method
        // returns before the scan completes.
        MediaScannerConnection.scanFile(context, arrayOf(targetFile.getPath()), arrayOf(),
            NoOpScanListener)

        return true
    }
}
