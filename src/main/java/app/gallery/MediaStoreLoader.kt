/*
 * Queries the content resolver for media records, in one bucket or in all buckets, and turns each
 * cursor row into a ParcelRecord. A lazily created singleton holds the helper objects: loadMedia
 * reads rows through resolver, and loadMediaAlt reads them through queryHelper. Each method
 * applies its own filter on the URL fields and the length. A query failure is logged and the list
 * built so far is returned, so callers get a possibly empty list instead of an exception.
 */
package app.gallery

import android.content.Context
import android.util.Log
import app.media.images.ImageQuery
import app.media.images.ImageStore
import app.media.images.VideoInserter
import app.media.images.VideoQuery
import app.media.model.ParcelRecord
import app.codec.StringDecoder
import app.strings.StringDecoder2

class MediaStoreLoader {
    companion object {
        /**
         * Built on first access without synchronization, so the first call to instance should come
         * from a single thread.
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.NONE) { MediaStoreLoader() }

        val instance: MediaStoreLoader
            get() = lazyInstance.value;

        init {
            // Runs once when the companion object is initialized, and the decoded value is thrown
            // away.
            StringDecoder2.decode(byteArrayOf(), 102)
        }
    }

    /**
     * These are plain Java fields that can be reassigned, so replacing resolver or queryHelper
     * changes which URI, projection and row reader the next load uses.
     */
    @JvmField
    var resolver = ImageStore()
    @JvmField
    var queryHelper = VideoInserter()
    @JvmField
    var cursorReader = ImageQuery()
    @JvmField
    var sortHelper = VideoQuery()

    fun loadMedia(
        context: Context,
        bucketId: String,
        page: Int,
        pageSize: Int
    ): MutableList<ParcelRecord> {
        val list: MutableList<ParcelRecord> = mutableListOf()
        val baseUri = resolver.getContentUri()
        val projection = resolver.getProjection()
        var selection: String? = null
        // Int.MIN_VALUE as text, "-2147483648", means all buckets, and the query then runs with no
        // selection; any other value becomes the single selection argument.
        val selectionArgs: Array<String>?
        if (bucketId != Int.MIN_VALUE.toString()) {
            selection = StringDecoder.decode(byteArrayOf(), 91)
            selectionArgs = arrayOf(bucketId)
        } else {
            selectionArgs = null
        }
        val sortOrder = StringDecoder.decode(byteArrayOf(), 13)
        try {
            val cursor = context.applicationContext.contentResolver.query(
                baseUri, projection, selection, selectionArgs, sortOrder
            )
            cursor?.run {
                while (moveToNext()) {
                    val readImage = resolver.readImageFromCursor(context, this)
                    // A row is kept only if it does not have both a URL and a URL scheme and its
                    // length is positive, so a zero-length record is dropped.
                    if (readImage != null && !(readImage.hasUrl() && readImage.hasUrlScheme())) {
                        if (readImage.length > 0L) {
                            list.add(readImage)
                        }
                    }
                }
                // If the query returns null, this block is skipped and the empty list is returned.
                close()
            }
        } catch (e: Exception) {
            Log.d(
                StringDecoder.decode(byteArrayOf(), 225),
                StringDecoder.decode(byteArrayOf(), 58) + e.message
            )
        }
        return list
    }

    fun loadMediaAlt(
        context: Context,
        bucketId: String,
        page: Int,
        pageSize: Int
    ): MutableList<ParcelRecord> {
        val videoList = mutableListOf<ParcelRecord>()
        val resolver = context.getApplicationContext().contentResolver
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        if (bucketId != Int.MIN_VALUE.toString()) {
            selection = StringDecoder2.decode(byteArrayOf(), 21)
            selectionArgs = arrayOf(bucketId)
        }

        var projections = arrayOf(
            StringDecoder2.decode(byteArrayOf(), 32),
            StringDecoder2.decode(byteArrayOf(), 53),
            StringDecoder2.decode(byteArrayOf(), 104),
            StringDecoder2.decode(byteArrayOf(), 19),
            StringDecoder2.decode(byteArrayOf(), 162),
            StringDecoder.decode(byteArrayOf(), 236),
            StringDecoder.decode(byteArrayOf(), 232),
            StringDecoder2.decode(byteArrayOf(), 239),
            StringDecoder.decode(byteArrayOf(), 111)
        )
        var sortOrder = StringDecoder.decode(byteArrayOf(), 106)
        val queryUri = queryHelper.getContentUri()
        try {
            // A null cursor returns the empty list at once.
            val cursor = resolver.query(queryUri, projections, selection, selectionArgs, sortOrder)
                ?: return videoList
            cursor.use {
                var isValid = cursor.moveToFirst()
                do {
                    val readItem = queryHelper.readItem(context, cursor)
                    // This is the reverse of loadMedia's URL test: a record is kept when it has a
                    // URL or a URL scheme and its length is positive.
                    if ((readItem.hasUrl() || readItem.hasUrlScheme()) && readItem.length > 0L) {
                        videoList.add(readItem)
                    }
                    isValid = cursor.moveToNext()
                } while (isValid)
                if (!cursor.isClosed) {
                    cursor.close()
                }
            }
            return videoList
        } catch (exception: Exception) {
            // Any failure, including one inside the loop, is logged with its message, and the rows
            // collected before it are returned.
            Log.d(
                StringDecoder.decode(byteArrayOf(), 61),
                StringDecoder.decode(byteArrayOf(), 21) + exception.message
            )
            return videoList
        }
    }
}
