/*
 * Toggles an item in CleanupManager's shared selection on click: it copies the current selection,
 * or starts empty when there is none, adds the item if absent or removes it otherwise, and stores
 * the new list.
 */
package app.gallery

import android.view.View
import app.cleanup.adapter.ItemClickListener
import app.data.model.RecordEntity
import com.cleaner.gallery.manager.CleanupManager

class SelectionToggler : ItemClickListener<RecordEntity> {
    override fun onItemClick(view: View, position: Int, item: RecordEntity) {
        CleanupManager.getInstance().apply {
            selection.apply {
                val oldTreeMap = ArrayList<RecordEntity>()
                getSelected()?.let { oldTreeMap.addAll(it) }
                if (!oldTreeMap.contains(item)) oldTreeMap.add(item)
                else oldTreeMap.remove(item)
                setSelected(oldTreeMap)
            }
        }

    }
}
