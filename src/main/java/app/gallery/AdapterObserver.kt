/*
 * Each emitted list is pushed into the gallery fragment's adapter. The adapter is created on the
 * first emission and given a thumbnail click listener; after that its items are replaced and the
 * list adapter is redrawn.
 */
package app.gallery

import androidx.lifecycle.Observer
import app.data.model.RecordEntity
import app.cleanup.dialog.CleanupDialogFragment
import app.gallery.ui.GalleryFragment

class AdapterObserver<T>(private val host: GalleryFragment) : Observer<T> {
    val gallery get() = host

    override fun onChanged(o: T) {
        // Only the List type is checked at runtime; the element type is erased, so wrong elements
        // fail later, when they are used.
        val list = o as List<app.media.model.MediaItem2>
        host.apply {
            if (adapter == null) {
                adapter = CleanupDialogFragment.newInstance()
                adapter!!.onItemClickListener = ThumbnailClickListener(this@AdapterObserver)
            }
            adapter?.apply {
                // Clearing before addAll replaces the items rather than appending, so repeated
                // emissions never duplicate entries.
                items.clear()
                items.addAll(list)
                listAdapter.setItems(items)
                listAdapter.notifyDataSetChanged()
            }
        }
    }
}
