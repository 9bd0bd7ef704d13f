/*
 * Reads image rows from the platform MediaStore into ParcelRecord objects, and registers copied
 * image files with it. queryImages runs one content query built from getContentUri and
 * getProjection, turns each cursor row into a record through readImageFromCursor, and keeps only
 * records that pass its URL and length checks. addToMediaStore copies a file into the folder named
 * by FileUtils.getDcimDir, inserts a row describing the copy, then asks MediaScannerConnection to
 * scan it. Every column name and query argument comes from StringDecoder or Base64Decoder calls,
 * and the class keeps no state between calls.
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
import app.text.TextHelper
import app.codec.StringDecoder
import java.io.File

class ImageStore {
    //Scanner
    object ScanListener : MediaScannerConnection.OnScanCompletedListener {
        /**
         * Completion is not acted on, so callers of addToMediaStore get no signal when the scan
         * finishes.
         */
        override fun onScanCompleted(path: String, uri: Uri?) {
        }
    }

    /**
     * The selection value is bound as the only selection argument of the decoded where-clause. Any
     * exception during the query or row reading is logged, and the records gathered before it are
     * returned, so the list may be empty or partial.
     */
    fun queryImages(context: Context, selection: String, start: Int, end: Int): List<ParcelRecord> {
        val list = ArrayList<ParcelRecord>()
        try {
            val cursor = context.contentResolver.query(
                getContentUri(),
                getProjection(),
                StringDecoder.decode(byteArrayOf(), 42),
                arrayOf(selection),
                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 193)
            )
            if (cursor != null) {
                cursor.use {
                    it.moveToFirst()

                    // Each pass reads the current row before advancing, so the loop stops once
                    // moveToNext reports no row after the last one.
                    while (true) {
                        val parcelRecord = readImageFromCursor(context, it)

                        if (parcelRecord != null) {
                            // A record is kept if it lacks a URL or lacks a URL scheme, and has a
                            // positive length. For example, a record with both a URL and a scheme
                            // is dropped, and so is one with neither but a length of 0.
                            if (!parcelRecord.hasUrl() || !parcelRecord.hasUrlScheme()) {
                                if (parcelRecord.length > 0L) {
                                    list.add(parcelRecord)
                                }
                            }
                        }

                        if (!it.moveToNext()) {
                            break
                        }
                    }

                    if (!it.isClosed) {
                        it.close()
                    }
                }
            }
        } catch (e: Exception) {
            Log.d(
                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 97),
                StringDecoder.decode(byteArrayOf(), 105) + e.message
            )
        }

        return list
    }

    /**Contents URI */
    fun getContentUri(): Uri {
        // From Android Q onward the URI is built from the volume name the decoder returns; older
        // releases use the fixed external images URI.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 158))
        } else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }


    /**Projection */
    fun getProjection(): Array<String> {
        // readImageFromCursor looks columns up by name, so each name it reads has to be among
        // these twelve for getColumnIndex to find it.
        return arrayOf(
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 49),
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 167),
            StringDecoder.decode(byteArrayOf(), 98),
            StringDecoder.decode(byteArrayOf(), 245),
            StringDecoder.decode(byteArrayOf(), 205),
            StringDecoder.decode(byteArrayOf(), 32),
            StringDecoder.decode(byteArrayOf(), 133),
            StringDecoder.decode(byteArrayOf(), 196),
            StringDecoder.decode(byteArrayOf(), 110),
            StringDecoder.decode(byteArrayOf(), 106),
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 158),
            StringDecoder.decode(byteArrayOf(), 182)
        )
    }



    /**Media store */
    fun addToMediaStore(context: Context, sourcePath: String): Boolean {
        val contentResolver = context.contentResolver
        // The copy keeps the source file's name under the DCIM folder, with a decoded string
        // between folder and name.
        val newFileName = File(FileUtils.getDcimDir() + Base64Decoder.decodeBase64WithKey(byteArrayOf(), 96) + FileUtils.getFileName(sourcePath))
        val targetPath = newFileName.absolutePath
        // The copy runs before the row is built, so the size put at the end is the copied file's;
        // if no file exists there, File.length gives 0.
        FileUtils.copyFile(sourcePath, targetPath)

        // The same millisecond timestamp fills three of the inserted fields.
        val valueTime = System.currentTimeMillis()
        val contentValues = ContentValues()
        contentValues.put(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 156), newFileName.name)
        contentValues.put(StringDecoder.decode(byteArrayOf(), 96), newFileName.name)
        contentValues.put(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 131), StringDecoder.decode(byteArrayOf(), 21))
        contentValues.put(StringDecoder.decode(byteArrayOf(), 190), valueTime)
        contentValues.put(StringDecoder.decode(byteArrayOf(), 166), valueTime)
        contentValues.put(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 88), valueTime)
        contentValues.put(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 109), 0)
        contentValues.put(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 180), newFileName.absolutePath)
        contentValues.put(StringDecoder.decode(byteArrayOf(), 240), newFileName.length())

        contentResolver.insert(getContentUri(), contentValues)

        MediaScannerConnection.scanFile(
            context,
            arrayOf(newFileName.path),
            arrayOf(),
            ScanListener
        )

        // The result is true on every path that does not throw, whatever the copy, insert or scan
        // did.
        return true
    }

    /**Read Image */
    fun readImageFromCursor(context: Context, cursor: Cursor): ParcelRecord? {
        // Only the id and path are read first; the other columns are read only when the path is
        // non-empty, the id is not negative and TextHelper.fileExists accepts the path.
        val id = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 123)))
        val path = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 148)))

        if (!path.isNullOrEmpty() && id >= 0 && TextHelper.fileExists(path)) {
            val date = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 115)))
            val name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 183)))
            val title = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 20)))
            val description = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 196)))
            val mimeType = cursor.getString(cursor.getColumnIndex(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 187)))
            val dateModified = cursor.getLong(cursor.getColumnIndex(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 60)))
            val width = cursor.getLong(cursor.getColumnIndex(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 91)))
            val height = cursor.getLong(cursor.getColumnIndex(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 53)))

            // Rows with a zero width or height give null, e.g. width 1080 with height 0. The
            // modified value is scaled by 1000, so a stored 5 becomes 5000.
            if (width != 0L && height != 0L) {
                return ParcelRecord(date, name, path, dateModified * 1000, mimeType, id, title, description)
            }
        }

        return null
    }
}
