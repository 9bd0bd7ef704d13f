/*
 * Mirrors each emitted record list into the owning fragment's selectedItems, shows or hides the
 * empty-state views to match, then hands that list to the adapter and redraws it.
 */
package app.gallery

import android.view.View
import androidx.lifecycle.Observer
import app.media.model.ParcelRecord
import app.data.model.RecordEntity
import com.common.view.util.ViewVisibility

class EmptyStateObserver<T>(private val owner: RecycledFragment) : Observer<T> {

    override fun onChanged(c: T) {
        c as List<RecordEntity>?
        owner.selectedItems.clear()
        // A null emission throws here, after selectedItems has already been cleared.
        owner.selectedItems.addAll((c!!))
        if (owner.selectedItems.isEmpty()) {
            ViewVisibility.applyVisibility(ByteArray(0), 227, owner.bindingOf().emptyContainer, 0)
            owner.bindingOf().emptyTitle.visibility = View.VISIBLE
            owner.bindingOf().emptyImage.visibility = View.VISIBLE
            owner.bindingOf().emptyHint.visibility = View.VISIBLE
        } else {
            ViewVisibility.updateVisibility(ByteArray(0), 26, owner.bindingOf().emptyContainer, View.GONE)
            owner.bindingOf().emptyTitle.visibility = View.GONE
            owner.bindingOf().emptyImage.visibility = View.GONE
            owner.bindingOf().emptyHint.visibility = View.GONE
        }
        owner.adapter.items = owner.selectedItems
        // A full refresh is used because the whole list was replaced.
        owner.adapter.notifyDataSetChanged()
    }
}
