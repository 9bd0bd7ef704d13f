/*
 * Turns one row of a caller's media cursor into a MediaItem2 and adds a count from a second
 * image-store lookup. The title and mime type are copied straight from the row, and the path is
 * copied too. The path is then bound as the only argument of a second query against the external
 * images table. That query's row count is stored in the item's type.
 */
package app.media.images

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.codec.base64.Base64Decoder
import app.codec.bytes.ByteStringDecoder
import app.media.model.MediaItem2
import app.text.TextHelper

class ImageQuery {

    /**
     * This getter builds a new four-column array on every access and serves as the projection of
     * the count query.
     */
    val projection: Array<String> get() {
        val projection = ArrayList<String>()
        projection.add(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 110))
        projection.add(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 6))
        projection.add(ByteStringDecoder.decode(byteArrayOf(), 126))
        projection.add(ByteStringDecoder.decode(byteArrayOf(), 140))
        return projection.toTypedArray()
    }

    fun fromCursor(context: Context, cursor: Cursor): MediaItem2 {
        val media = MediaItem2()
        // The caller must position the cursor on a row first, because columns are looked up by
        // name on each call.
        val pathId = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 168)))
        val title = cursor.getString(cursor.getColumnIndex(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 162)))
        val selection = ByteStringDecoder.decode(byteArrayOf(), 217)
        val mimeType = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 180)))
        media.path = pathId
        media.title = title
        media.mimeType = mimeType
        // The selection text is rebuilt through TextHelper from the decoded selection string, and
        // its placeholder takes pathId.
        val cc = context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                TextHelper.clearAppend(byteArrayOf(19, 44), 46, TextHelper.newBuilder(selection)),
                arrayOf(pathId), null)
        // If the query returns null, type is not assigned here. The use block closes the cursor
        // when it ends, even on an exception.
        cc?.use {
            media.type = it.count
            if (!it.isClosed) it.close()
        }
        return media
    }
}
