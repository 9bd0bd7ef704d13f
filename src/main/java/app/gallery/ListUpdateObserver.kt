/*
 * Replaces the activity's allItems with each emitted list, then asks the activity to refresh its
 * items.
 */
package app.gallery

import androidx.lifecycle.Observer
import app.data.model.RecordEntity
import app.gallery.recycled.RecycledPhotosActivity

class ListUpdateObserver<T>(private val owner: RecycledPhotosActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val rawList = t as List<RecordEntity>
        owner.allItems.clear()
        owner.allItems.addAll(rawList)
        owner.refreshItems()
    }
}
