package app.gallery

import androidx.lifecycle.Observer
import app.gallery.recycled.RecycledPhotosActivity

class ListUpdateObserver<T>(private val owner: RecycledPhotosActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val rawList = t as List<*>
        owner.allItems.clear()
        owner.allItems.addAll(rawList)
        owner.refreshItems()
    }
}
