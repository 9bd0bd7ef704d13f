/*
 * Builds a list of local images by querying the media store for external images on the IO
 * dispatcher. It keeps only rows whose size column parses to at least 1000 and whose path names an
 * existing file. The list is returned from the suspend call, while the images and observer fields
 * are held for callers. unregisterObserver detaches the observer from the content resolver when
 * one was set. A companion helper turns a year, month and day into epoch seconds.
 */
package app.photo.fragment

import app.codec.base64.Base64Decoder
import app.ui.photos.PhotoItem
import app.modules.photo.util.log.AppLogger
import app.common.base.core.mvvm.viewmodel.base.BaseViewModel
import app.crash.Log2
import app.codec.bytes.ByteStringDecoder
import ByteStrings.holder.Cache2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class PhotoViewModel : BaseViewModel() {

    // 相册图片列表
    val images = Cache2<List<PhotoItem>>()
    /**
     * Set from outside; unregisterObserver acts only when this is non-null.
     */
    var observer: ContentObserver? = null

    /**
     * 查询本地所有的图片
     */
    suspend fun queryImages(): List<PhotoItem> {
        // Filled inside the IO block and returned after it, so rows are read off the caller's
        // thread.
        val imageList = mutableListOf<PhotoItem>()
        withContext(Dispatchers.IO) {
            val projection: Array<String>? = arrayOf()

            val selection: String? = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 252)

            val selectionArgs: Array<String>? = arrayOf()

            val sortOrder: String? = Base64Decoder.decodeBase64WithKey(byteArrayOf(), (2 + 252))
            // When query returns null, use is skipped and an empty list is returned; otherwise use
            // closes the cursor once the rows are read.
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )?.use {


                // Each lookup throws IllegalArgumentException if the column is absent, which ends
                // the query before any row is read.
                val columnIndexId = it.getColumnIndexOrThrow(ByteStringDecoder.decode(byteArrayOf(), 65))
                val columnIndexDate = it.getColumnIndexOrThrow(ByteStringDecoder.decode(byteArrayOf(), 160))
                val columnIndexText = it.getColumnIndexOrThrow(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 176))
                val columnIndexPath = it.getColumnIndexOrThrow(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 15))
                val columnIndexSize = it.getColumnIndexOrThrow(ByteStringDecoder.decode(byteArrayOf(), 138))
                Log2.d(ByteStringDecoder.decode(byteArrayOf(), 3) + it.count + ByteStringDecoder.decode(byteArrayOf(), (3 + 183)))
                while (it.moveToNext()) {
                    val id = it.getLong(columnIndexId)
                    // The column holds seconds, converted here to milliseconds, so 1000 becomes
                    // 1000000.
                    val date = Date(TimeUnit.SECONDS.toMillis(it.getLong(columnIndexDate)))
                    val text = it.getString(columnIndexText)
                    val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                    val size = it.getString(columnIndexSize)
                    AppLogger.createLogger().log(ByteStringDecoder.decode(byteArrayOf(), (135 - 64)) + size)
                    if (size != null && !size.isNullOrEmpty()) {
                        // toLong throws NumberFormatException on non-numeric text; rows under
                        // 1000, such as 999, are skipped before the path is read.
                        if (size.toLong() >= 1000) {
                            val path = it.getString(columnIndexPath)

                            if (path != null && !path.isNullOrEmpty()) {
                                AppLogger.createLogger().log(ByteStringDecoder.decode(byteArrayOf(), (221 - 54)) + path)
                                // Rows whose file is gone from disk are dropped, so the list holds
                                // only files present at query time.
                                if (File(path).exists()) {
                                    val photo = PhotoItem(path)
                                    imageList.add(photo)
                                }
                            }
                        }
                    }

                }
            }
        }
        Log2.d(ByteStringDecoder.decode(byteArrayOf(), (250 - 102)) + imageList.size + ByteStringDecoder.decode(byteArrayOf(), (487 - 249)))

        return imageList
    }

    /**
     * Does nothing when no observer was set, and the field keeps its value afterwards.
     */
    override fun unregisterObserver() {
        observer?.let {
            context.contentResolver.unregisterContentObserver(it)
        }
    }


    companion object {
        /**
         * 时间转换  把y.m.d的时间转换成秒
         */
        @JvmStatic
        fun dateToSeconds(viewModel: PhotoViewModel, year: Int, month: Int, day: Int): Long {
            // The year, month and day are joined with dots and parsed with the decoded pattern. A
            // null parse result falls back to 0, and milliseconds are truncated to whole seconds,
            // so 1500 gives 1.
            return TimeUnit.MILLISECONDS.toSeconds(
                SimpleDateFormat(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 69))
                    .parse("${year}.${month}.${day}")?.time ?: kotlin.run { 0L }
            )
        }
    }

}
