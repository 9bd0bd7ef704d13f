package app.cache.viewmodel

import app.cache.model.CacheEntry
import app.tx.model.ResultHolder
import app.ui.base.binding2.BaseViewModel
import o0oo0ooO.oO0OOOO0.oo0o00Oo
import o0oo0ooO.oO0OOOO0.ooO00oo
import o0oo0ooO.oO0OOOO0.oooO00oo

class CleanupViewModel : BaseViewModel() {

    var pageIndex = oooO00oo<Int>()
    var cacheEntries = oooO00oo<CacheEntry>()
    var events = oooO00oo<ResultHolder>()
    var currentItem: CacheEntry? = null
    var cacheSize: Int = 0

    class CleanupViewModelFactory : ooO00oo.oO0oO0oO {
        override fun <T : oo0o00Oo?> o0o000O0(c: Class<T>): T {
            return CleanupViewModel() as T
        }
    }
}
