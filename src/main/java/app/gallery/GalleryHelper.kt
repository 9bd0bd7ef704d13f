package app.gallery

import app.media.model.ParcelRecord
import app.selection.SelectionManager

/** The gallery's side of a removed record. */
object GalleryHelper {
    /** The record has been moved to the bin: its file leaves the selection. */
    fun mediaRemove(record: ParcelRecord) {
        SelectionManager.instance.items.filter { it.drmInitData == record }.forEach { SelectionManager.instance.removeItem(it) }
    }
}
