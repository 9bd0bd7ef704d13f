/*
 * Loads gallery buckets and paged media lists from the device media store on the IO dispatcher,
 * then publishes them through LiveData fields that observers read. getBuckets builds an all-photos
 * entry, the distinct image items and one video entry, and posts the combined list to buckets.
 * getMediaData picks one or both loader methods by the mediaType string and posts the merged page
 * to mediaItems. Each call replaces the previously posted value rather than appending to it.
 */
package app.gallery.viewmodel

import android.content.Context
import android.provider.MediaStore
import android.util.Log
import app.gallery.MediaStoreLoader
import app.media.model.MediaItem2
import app.media.model.ParcelRecord
import app.util2.LogUtil
import app.codec.base64.Base64Decoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import app.codec.bytes.ByteStringDecoder

class GalleryRepository() {
val photos = MutableLiveData<List<ParcelRecord>>()
val videos = MutableLiveData<List<ParcelRecord>>()
val mediaItems = MutableLiveData<List<ParcelRecord>>()
val buckets = MutableLiveData<List<MediaItem2>>()

/**
 * Results are gathered in data inside the IO block and posted only after withContext returns, so
 * observers get one complete list per call.
 */
suspend fun getBuckets(context: Context) {
    val data = mutableListOf<MediaItem2>()
    withContext(Dispatchers.IO) {
        val pictureLoader = MediaStoreLoader.instance
        val reader = pictureLoader.cursorReader
        val items = mutableListOf<MediaItem2>()
        val allPhotos = MediaItem2()
        allPhotos.title = ByteStringDecoder.decode(byteArrayOf(), 185)
        // The path is Int.MIN_VALUE as text, "-2147483648", so this entry carries no real file
        // path; the video entry uses the same value.
        allPhotos.path = Int.MIN_VALUE.toString()
        items.add(allPhotos)
        try {
            context.contentResolver
                .query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    reader.projection,
                    null,
                    null,
                    ByteStringDecoder.decode(byteArrayOf(), 201)
            )?.use { cursor ->
                cursor.moveToFirst()
                do {
                    val item = reader.fromCursor(context, cursor)
                    // Duplicates are found with MediaItem2 equality against every item already
                    // collected, including the all-photos entry, so each row is compared with the
                    // whole list.
                    if (!items.contains(item)) {
                        // The all-photos entry takes the mime type of the first new image that is
                        // added.
                        if (allPhotos.mimeType.isNullOrEmpty()) {
                            allPhotos.mimeType = item.mimeType
                        }
                        items.add(item)
                    }
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            // A failed image query is only logged, and the all-photos entry and any rows read
            // before the failure are still posted.
            Log.d(ByteStringDecoder.decode(byteArrayOf(), 33), ByteStringDecoder.decode(byteArrayOf(), 36) + e.message)
        }

        val videoReader = pictureLoader.sortHelper
        val fetchedVideos = mutableListOf<MediaItem2>()
        val videos = MediaItem2()
        videos.displayName = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 225)
        videos.title = ByteStringDecoder.decode(byteArrayOf(), 119)
        videos.path = Int.MIN_VALUE.toString()
        // If the query returns null, neither the loop nor the catch runs, so no video entry is
        // added.
        try {
            context.contentResolver
                .query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    videoReader.projection,
                    null,
                    null,
                    Base64Decoder.decodeBase64WithKey(byteArrayOf(), 139)
                )?.use { cursor ->
                    cursor.moveToFirst()
                    do {
                        val item = videoReader.fromCursor(context, cursor)
                        // The video bucket is added once, with the first video's mime type
                        if (videos.mimeType.isNullOrEmpty()) {
                            videos.mimeType = item.mimeType
                            fetchedVideos.add(videos)
                        }
                    } while (cursor.moveToNext())
                }
        } catch (e: Exception) {
            // Add the video bucket if no video was read
            if (videos.mimeType.isNullOrEmpty()) {
                fetchedVideos.add(videos)
            }
            Log.d(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 118), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 4) + e.message)
        }

        // Images go first and the video entry last, giving the order all-photos, images, videos.
        data.addAll(items)
        data.addAll(fetchedVideos)
    }
    // postValue hands the list to the main thread, and if several posts arrive before it runs,
    // only the last one is delivered.
    buckets.postValue(data)
}
suspend fun getMediaData(context: Context, fileType: String, start: Int, number: Int, mediaType: String) {
    val mediaData = mutableListOf<ParcelRecord>()
    withContext(Dispatchers.IO) {
        // Each branch compares mediaType with a decoded string, and the first match decides which
        // loader runs.
        if (mediaType == Base64Decoder.decodeBase64WithKey(byteArrayOf(), 212)) {
            val picturesParcel = MediaStoreLoader.instance.loadMedia(context, fileType, start, number)
            mediaData.addAll(picturesParcel)
        } else if (mediaType == ByteStringDecoder.decode(byteArrayOf(), 235)) {
            val allMedia = MediaStoreLoader.instance.loadMedia(context, fileType, start, number)

            // Both loaders get the same start and number, so one page here can hold up to twice
            // number items, for example 40 when number is 20.
            val allMediaAlt = MediaStoreLoader.instance.loadMediaAlt(context, fileType, start, number)
            allMedia?.let {
                mediaData.addAll(it)
            }
            allMediaAlt?.let {
                mediaData.addAll(it)
            }
        } else if (mediaType == ByteStringDecoder.decode(byteArrayOf(), 6)) {
            val picturesParcel1 = MediaStoreLoader.instance.loadMediaAlt(context, fileType, start, number)
            picturesParcel1?.let {
                mediaData.addAll(it)
            }
        } else {
            // An unmatched mediaType is only logged, and an empty list is still posted below.
            LogUtil.logger.log(
                "${Base64Decoder.decodeBase64WithKey(
                    byteArrayOf(),
                    160
                )} ${ByteStringDecoder.decode(byteArrayOf(), 205)}"
            )
        }
    }
    mediaItems.postValue(mediaData)
}
}
