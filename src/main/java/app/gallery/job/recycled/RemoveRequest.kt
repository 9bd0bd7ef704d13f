/*
 * Bundles a ParcelRecord, exposed as Any, with a Context and an optional callback that receives a
 * RemoveStatus.
 */
package app.gallery.job.recycled

import android.content.Context
import app.media.model.ParcelRecord
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus

class RemoveRequest(
        item: ParcelRecord,
        val context: Context,
        val callback: ((RemoveStatus) -> Unit)?
) {
    var item: Any = item
        private set
}
