package app.cache.viewmodel

import app.cache.model.CacheEntry
import app.tx.model.ResultHolder
import app.ui.base.binding2.BaseViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData

class CleanupViewModel : BaseViewModel() {

    var pageIndex = MutableLiveData<Int>()
    var cacheEntries = MutableLiveData<CacheEntry>()
    var events = MutableLiveData<ResultHolder>()
    var currentItem: CacheEntry? = null
    var cacheSize: Int = 0

    class CleanupViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(c: Class<T>): T {
            return CleanupViewModel() as T
        }
    }
}
