/*
 * Purges recycle-bin records whose last update is more than seven days old. For each one it
 * deletes the file named by the record's title and then removes its database row. doJob builds a
 * repository over the gallery DAO and launches the work on the IO dispatcher. It returns true at
 * once, before any record is examined. When at least one record was removed, the count is put into
 * a decoded reference and dispatched through the event dispatcher instance.
 */
package app.gallery.job.recycled

import android.util.Log
import app.config.cache2.EventDispatcher
import app.cleaner.core.file.io.util.FileDeleter
import app.text.TextHelper
import app.codec.base64.StringLookup
import app.feature.gallery.job.CleanupJob
import app.util.TimeUtils
import app.gallery.viewmodel.RecycledRepository
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.codec.StringDecoder

class CleanRecycledDataJob : CleanupJob {

    companion object {
        init {
            // decoded once when the class loads; the result is not kept
            StringDecoder.decode(byteArrayOf(), 92)
        }
    }

    override fun doJob(): Boolean {
        val gg = GalleryDataBase.database.getGalleryDao()
        val s = RecycledRepository(gg)

        GlobalScope.launch(Dispatchers.IO) {
            val data = s.galleryDao.loadAll()
            var count = 0
            Log.d(StringDecoder.decode(byteArrayOf(), 72), "${StringLookup.StringDecoder.decodeBase64WithKey(byteArrayOf(), 56)}${data.size}")

            data.forEach {
                // records older than seven days are removed for good
                if (TimeUtils.daysSince(it.updatedAt) > 7) {
                    Log.d(StringDecoder.decode(byteArrayOf(), 205), StringDecoder.decode(byteArrayOf(), 168) + it.title)
                    count++

                    FileDeleter.delete(it.title)
                    // The row is removed whatever FileDeleter.delete returns.
                    s.delete(it)
                }
            }

            // An empty table or a table of only recent records removes nothing, so no event is
            // dispatched.
            if (count > 0) {
                val ref = TextHelper.newDecodedRef(byteArrayOf(), 126, "$count")
                ref.put(StringDecoder.decode(byteArrayOf(), 206), "$count")

                TextHelper.dispatchDecoded(byteArrayOf(), 144, EventDispatcher.instance, ref)
            }
        }

        return true
    }
}
