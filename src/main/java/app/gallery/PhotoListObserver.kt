/*
 * Copies each emitted photo list into the gallery's photos, lets the gallery refresh, then points
 * the grid and thumbnail adapters at that list and redraws both.
 */
package app.gallery

import androidx.lifecycle.Observer
import app.gallery.ui.GalleryFragment
import app.media.model.ParcelRecord

class PhotoListObserver<T>(private val gallery: GalleryFragment) : Observer<T> {
    override fun onChanged(c: T) {
        c as List<ParcelRecord>?
        gallery.photos.clear()
        // A null emission throws here, after photos was already cleared.
        gallery.photos.addAll(c!!)
        gallery.refreshItems()
        gallery.gridAdapter.setItems(gallery.photos)
        gallery.thumbAdapter.setItems(gallery.photos)
        gallery.gridAdapter.notifyDataSetChanged()
        gallery.thumbAdapter.notifyDataSetChanged()
    }
}
