package app.selection

import app.codec.StringDecoder
import ByteStrings.holder.Cache2
import app.cache.model.MediaFormat

class SelectionManager {
    val items = ArrayList<MediaFormat>()
    val selectedItems = Cache2<List<MediaFormat>>()

    /** The selected files and their live list, under the names the listeners use. */
    val selectedList: ArrayList<MediaFormat> get() = items
    val selectedLiveData: Cache2<List<MediaFormat>> get() = selectedItems
    val selection: Cache2<List<MediaFormat>> get() = selectedItems

    companion object {
        private val STORAGE_CENTER by lazy(mode = LazyThreadSafetyMode.NONE) { SelectionManager() }
        val instance: SelectionManager
            get() = STORAGE_CENTER

        /** The selection that the clean pages act on (one for the process). */
        fun obtainCleanupActions(): SelectionManager = instance

        @JvmName("obtainInstance")
        fun getInstance(): SelectionManager = instance

        init {
            StringDecoder.decode(byteArrayOf(), 22)
        }
    }
    /** The selection's holder, as the clean pages and their item binders reach it. */
    object CleanupActionsHolder {
        fun obtainCleanupActions(): SelectionManager = instance
    }

    fun clearSelection() {
        items.clear()
        selectedItems.setValue(items)
    }

    fun updateItems(newItems: List<MediaFormat>, removeExisting: Boolean) {
        if (removeExisting) {
            items.removeAll(newItems)
        }
        for (data in newItems) {
            if (!items.contains(data)) {
                items.add(data)
            }
        }
        selectedItems.setValue(items)
    }

    fun removeItem(data: MediaFormat) {
        if (items.contains(data)) {
            items.remove(data)
        }
        selectedItems.setValue(items)
    }

    /** [removeItem], as the video page names it. */
    fun unselect(data: MediaFormat) = removeItem(data)

    fun toggleItem(data: MediaFormat) {
        if (!items.contains(data)) {
            items.add(data)
        }else {
            items.remove(data)
        }
        selectedItems.setValue(items)
    }

}
