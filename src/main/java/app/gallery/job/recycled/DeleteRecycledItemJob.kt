/*
 * Restores one recycled record to the device media store and then removes its recycle-bin row.
 * Records with hasLink are added through ImageStore. Others are inserted as video only when link
 * is non-null and starts with a decoded prefix. The work runs on the calling thread, and doJob
 * returns true whatever happens.
 */
package app.gallery.job.recycled

import app.codec.base64.StringLookup
import app.feature.base.context.context
import app.data.model.RecordEntity
import app.feature.gallery.job.CleanupJob
import app.media.images.ImageStore
import app.media.images.VideoInserter
import app.gallery.viewmodel.RecycledRepository
import com.vellafen.gallery.datebase.GalleryDataBase

class DeleteRecycledItemJob(var item: CleanupJob.RemoveWorker) : CleanupJob {

    companion object {
        init {
            // decoded once when the class loads; the result is not kept
            StringLookup.StringDecoder.decodeBase64WithKey(byteArrayOf(), 194)
        }
    }

    override fun doJob(): Boolean {
        val it = item.item
        if (it is RecordEntity) {
            if (it.hasLink) {
                // A null title throws here, before the row is deleted.
                ImageStore().addToMediaStore(context, it.title!!)

                val gg = GalleryDataBase.database.getGalleryDao()
                RecycledRepository(gg).delete(it)
            } else {
                val link = it.link
                // A null link, or one without the prefix, leaves both the media store and the row
                // untouched.
                if (link != null && link.startsWith(StringLookup.StringDecoder.decodeBase64WithKey(byteArrayOf(), 36))) {
                    VideoInserter().insertVideo(context, it.title!!)
                    val gg = GalleryDataBase.database.getGalleryDao()
                    RecycledRepository(gg).delete(it)
                }
            }
        }

        return true
    }

}
