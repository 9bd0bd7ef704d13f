/*
 * Permanently deletes one recycled record. When the worker's item is a RecordEntity, the file
 * named by its title is deleted on the IO dispatcher, and the database row is removed only if that
 * deletion succeeds. Items of other types are ignored, and doJob returns true in every case
 * without waiting.
 */
package app.gallery.job.recycled

import app.cleaner.core.file.io.util.FileDeleter
import app.codec.base64.StringLookup
import app.data.model.RecordEntity
import app.feature.gallery.job.CleanupJob
import app.gallery.viewmodel.RecycledRepository
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CompletelyDeleteJob(var item: CleanupJob.RemoveWorker) : CleanupJob {

    companion object {
        init {
            // decoded once when the class loads; the result is not kept
            StringLookup.StringDecoder.decodeBase64WithKey(byteArrayOf(), 184)
        }
    }

    override fun doJob(): Boolean {
        val data = item.item
        if (data is RecordEntity) {
            GlobalScope.launch(Dispatchers.IO) {
                // A failed file deletion leaves the row in place, so the record stays in the
                // recycle bin.
                if (FileDeleter.delete(data.title)) {
                    val gg = GalleryDataBase.database.getGalleryDao()
                    RecycledRepository(gg).delete(data)
                }
            }
        }

        return true
    }
}
