package app.cache.viewmodel

import app.cache.model.CacheEntry
import app.cache.model.MediaFormat
import app.tx.model.ResultHolder
import app.ui.base.binding2.BaseViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import lib.observable.Cache2

class CleanupViewModel : BaseViewModel() {

    var pageIndex = Cache2<Int>()
    var cacheEntries = MutableLiveData<List<MediaFormat>>()
    var events = MutableLiveData<ResultHolder>()
    var currentItem: CacheEntry? = null
    var cacheSize: Int = 0

    /** The files of the page's entry (the entry the activity was opened with). */
    val allEntries: List<MediaFormat>? get() = currentItem?.tags

    /** The page kind (2 image, 3 video, 4 document; set by the activity), as the listeners name it. */
    val type: Int get() = cacheSize
    val state: Int get() = cacheSize
    val tabs: Int get() = cacheSize

    /** The lists' sort/filter mode ([pageIndex]), as the tab menus set it. */
    val statusLiveData: Cache2<Int> get() = pageIndex
    val actions: Cache2<Int> get() = pageIndex

    fun setCleanStatus(mode: Int) = pageIndex.update(mode)

    /** The entry whose files the page lists, and its live value for the home page. */
    val fileGroup: CacheEntry? get() = currentItem
    val fileGroupLiveData = MutableLiveData<CacheEntry?>()

    /** The grid lists' sort mode ([pageIndex]) and the entry they list, as the grid page observes them. */
    val selection: Cache2<Int> get() = pageIndex
    val emptyState = MutableLiveData<CacheEntry?>()
    val emptyStateValue: CacheEntry? get() = currentItem

    /** The page kind under the names the image page's listeners read. */
    val cleanupState: Int get() = cacheSize
    val curState: Int get() = cacheSize

    /** The page's entry, as the video page's removal step names it, and the model itself (the status action's form). */
    var cacheEntry: CacheEntry?
        get() = currentItem
        set(value) { currentItem = value }
    val viewModel: CleanupViewModel get() = this

    /** The grid lists of the page, told that the entry changed (they observe [emptyState]). */
    val adapter: EntryChanges get() = EntryChanges(emptyState)
    val cleanupHolder: EntryChanges get() = adapter

    class EntryChanges(private val entry: MutableLiveData<CacheEntry?>) {
        fun notifyItemRemoved(item: CacheEntry) = entry.setValue(item)

        fun notifyItemChanged(item: CacheEntry) = entry.setValue(item)
    }

    /** The factory, as the list pages name it. */
    class Factory : ViewModelProvider.Factory by CleanupViewModelFactory()

    class CleanupViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(c: Class<T>): T {
            return CleanupViewModel() as T
        }
    }
}
