/*
 * Does the same job as the image version, but against the external video table with a three-column
 * projection. The path, title and mime type come from the given cursor row. The display name is
 * not read from the row but set from a fixed decoded string. A second query, with the row's path
 * as its only selection argument, counts the matching videos and stores that count in type.
 */
package app.media.images

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.codec.base64.Base64Decoder
import app.codec.bytes.ByteStringDecoder
import app.media.model.MediaItem2
import app.text.TextHelper

class VideoQuery {

    /**
     * A new array is built each time the getter is read, and it is used only as the projection of
     * the count query below.
     */
    val projection: Array<String> get() {
        val projection = ArrayList<String>()
        projection.add(ByteStringDecoder.decode(byteArrayOf(), 247))
        projection.add(ByteStringDecoder.decode(byteArrayOf(), 21))
        projection.add(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 115))
        return projection.toTypedArray()
    }

    /**
     * The cursor must already point at a row, since each column is resolved by name on every call.
     */
    fun fromCursor(context: Context, cursor: Cursor): MediaItem2 {
        val media = MediaItem2()
        val pathId = cursor.getString(cursor.getColumnIndex(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 90)))
        val title = cursor.getString(cursor.getColumnIndex(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 233)))
        val selection = ByteStringDecoder.decode(byteArrayOf(), 78)
        val mimeType = cursor.getString(cursor.getColumnIndex(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 46)))
        media.path = pathId
        media.title = title
        media.mimeType = mimeType
        // Unlike the other fields, this value is the same for every row.
        media.displayName = ByteStringDecoder.decode(byteArrayOf(), 160)
        // The selection is assembled by TextHelper from the decoded selection text, and pathId
        // fills its single argument.
        val cc = context.contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                TextHelper.clearAppendOnly(byteArrayOf(), 219, TextHelper.newBuilder(selection)),
                arrayOf(pathId), null)
        // A null result leaves type unassigned. When the cursor is present, its count becomes type
        // and use closes it afterwards.
        cc?.use {
            media.type = it.count
            if (!it.isClosed) it.close()
        }
        return media
    }
}
