/*
 * Queries the external image media store on the IO dispatcher and keeps only rows that pass the
 * size and file-existence checks. It returns the result with placeholder items inserted by
 * insertSeparators. When at least one image is kept, it also builds folder groups for
 * foldersLiveData: a first group holding the full list with placeholders, then one group per
 * parent directory. onCleared unregisters contentObserver if one was assigned.
 */
package app.changebg.compress

import android.content.ContentUris
import android.database.ContentObserver
import android.net.Uri
import android.provider.MediaStore
import app.core.base.delegate.AppComponentHolder
import app.base.library.core.application.holder.component.AppContextHolder
import app.base.library.core.util.log.Log2
import ad.status.model.AdGroup
import ad.status.model.AdItem
import app.common.base.GoldViewModel
import app.text.TextHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import support.data.Cache2
import app.codec.ByteStrings
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class GalleryViewModel : GoldViewModel() {

    /**
     * Stays null unless assigned from outside this class; onCleared unregisters it only when it is
     * non-null.
     */
    var contentObserver: ContentObserver? = null

    val itemsLiveData = Cache2<List<AdItem>>()
    /**
     * Written only by queryImages, and only when it finds at least one image; otherwise the
     * previous value stays.
     */
    val foldersLiveData = Cache2<List<AdGroup>>()

    // Puts a placeholder item before every ninth entry.
    fun insertSeparators(items: List<AdItem>): List<AdItem> {
        // An empty input is returned as the same list instance, not as a copy.
        if (items.isEmpty()) return items
        val size = items.size
        val res = mutableListOf<AdItem>()
        for (i in 0 until size) {
            // i > 0 keeps the head free; with 20 items, placeholders go in before indices 9 and
            // 18, giving 22 entries, each placeholder following nine real items.
            if (i > 0 && i % 9 == 0) {
                res.add(AdItem(2))
            }
            res.add(items[i])
        }
        return res
    }

    suspend fun queryImages(): List<AdItem> {
        val itemList = mutableListOf<AdItem>()
        // itemList is filled inside this block and read only after withContext returns, so it is
        // complete by then.
        withContext(Dispatchers.IO) {
            val projection = arrayOf<String>()
            val selection = ByteStrings.decode(byteArrayOf(), 237)
            // The first argument is a date parsed with a decoded pattern and converted from
            // milliseconds to seconds; a null parse result becomes 0.
            val selectionArgs: Array<String> = arrayOf(
                    "" + TimeUnit.MILLISECONDS.toSeconds(
                            SimpleDateFormat(TextHelper.decode(byteArrayOf(), 149)).parse("")?.time
                                    ?: 0L
                    ),
                    ByteStrings.decode(byteArrayOf(), 170)
            )
            val sortOrder = TextHelper.decode(byteArrayOf(), 190)
            // If query returns null, the use block is skipped and itemList stays empty; use closes
            // the cursor afterwards.
            AppComponentHolder.baseAppComponent.context().contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    sortOrder
            )?.use {
                // getColumnIndexOrThrow throws if a column is absent, which aborts the whole
                // query.
                val idColumn = it.getColumnIndexOrThrow(ByteStrings.decode(byteArrayOf(), 31))
                val dateTakenColumn = it.getColumnIndexOrThrow(ByteStrings.decode(byteArrayOf(), 201))
                val titleColumn = it.getColumnIndexOrThrow(TextHelper.decode(byteArrayOf(), 142))
                val dataColumn = it.getColumnIndexOrThrow(TextHelper.decode(byteArrayOf(), 239))
                val sizeColumn = it.getColumnIndexOrThrow(TextHelper.decode(byteArrayOf(), 34))
                while (it.moveToNext()) {
                    val id = it.getLong(idColumn)
                    // The column holds seconds, so it is scaled to milliseconds before building
                    // the Date.
                    val dateTaken = Date(TimeUnit.SECONDS.toMillis(it.getLong(dateTakenColumn)))
                    val displayName = it.getString(titleColumn)
                    val contentUri: Uri = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            id
                    )
                    // Skips entries without a size or smaller than 1000 bytes.
                    val size: String? = it.getString(sizeColumn)
                    if (size.isNullOrEmpty() || size.toLong() < 1000) {
                        continue
                    }
                    val path: String? = it.getString(dataColumn)
                    // Rows whose path is empty or no longer exists on disk are dropped.
                    if (path.isNullOrEmpty() || !File(path).exists())
                        continue
                    itemList += AdItem().also { item -> item.path = path }
                }
            }
        }
        // When nothing is found, no groups are built and foldersLiveData is left unchanged.
        if (itemList.size > 0) {
            val folders = mutableListOf<AdGroup>()
            folders.add(AdGroup(ByteStrings.decode(byteArrayOf(), 2), insertSeparators(itemList).toMutableList()))
            // Groups the images by the name of their parent directory.
            itemList.forEach {
                val path = it.path
                val name = if (!path.isNullOrEmpty()) {
                    val parts = path.split(File.separator)
                    // For example, "/a/b/c.jpg" splits into ["", "a", "b", "c.jpg"], so the name
                    // is "b"; a path without a separator yields an empty name and no directory
                    // group.
                    if (parts.size >= 2) parts[parts.size - 2] else ""
                } else ""
                if (name.isNotEmpty()) {
                    // find returns the first group with a matching name, so groups keep the order
                    // of first occurrence. A directory named like the first group adds to that
                    // group.
                    val folder = folders.find { folder -> folder.name == name }
                            ?: AdGroup(
                                    name = name,
                                    items = mutableListOf()
                            ).also {
                                folders.add(it)
                            }
                    // Directory groups receive the bare items, without placeholders.
                    folder.items.add(it)
                }
            }
            foldersLiveData.value = folders
        }
        Log2.i(TextHelper.decode(byteArrayOf(), 112) + itemList.size + TextHelper.decode(byteArrayOf(), 174))
        // A second insertSeparators call builds a new list, separate from the one stored in the
        // first group.
        return insertSeparators(itemList)
    }

    override fun onCleared() {
        contentObserver?.apply {
            AppContextHolder.appContext().contentResolver.unregisterContentObserver(this)
        }
    }
}
