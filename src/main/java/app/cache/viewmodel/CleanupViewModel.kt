package app.cache.viewmodel

import app.cache.model.CacheEntry
import app.cache.model.MediaFormat
import app.tx.model.ResultHolder
import app.ui.base.binding2.BaseViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData

class CleanupViewModel : BaseViewModel() {

    var pageIndex = MutableLiveData<Int>()
    var cacheEntries = MutableLiveData<List<MediaFormat>>()
    var events = MutableLiveData<ResultHolder>()
    var currentItem: CacheEntry? = null
    var cacheSize: Int = 0

    /** The files of the page's entry (the entry the activity was opened with). */
    val allEntries: List<MediaFormat>? get() = currentItem?.tags

    /** The factory, as the list pages name it. */
    class Factory : ViewModelProvider.Factory by CleanupViewModelFactory()

    class CleanupViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(c: Class<T>): T {
            return CleanupViewModel() as T
        }
    }
}
