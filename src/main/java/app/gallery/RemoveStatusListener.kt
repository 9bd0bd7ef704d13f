package app.gallery

import app.gallery.ui.GalleryFragment
import app.storage.cache.ScopeHelper
import app.media.model.ParcelRecord
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus

class RemoveStatusListener(val gallery: GalleryFragment, val item: ParcelRecord) : Function1<RemoveStatus, Unit> {
    override fun invoke(removeStatus: RemoveStatus) {
        when (removeStatus.ordinal) {
            0 -> {
                // Remove the item right away if the gallery still lists it
                gallery.apply {
                    if (photos.contains(item)) {
                        ScopeHelper.launch(GalleryRemoveCoroutine(gallery, item, null))
                    }
                }
            }
            1 -> {
                // Keep the removal as a pending action for the gallery to run later
                gallery.clearAction = ClearSelectionAction(this)
            }
        }
    }
}
