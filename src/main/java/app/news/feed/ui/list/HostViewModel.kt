package app.news.feed.ui.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.android.ui.common.fragment.ConfigProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The feed list's model: [pageSource] holds the state of the list's first page (loading, its rows or its error),
 * [pendingPages] each further page that comes in.
 */
class HostViewModel(
        private val pool: AdCache.Store,
        private val controller: FeedSession.Controller,
        private val configProvider: ConfigProvider,
) : ViewModel() {

    class PageState(@JvmField val loading: Boolean, @JvmField val items: List<FeedItem>?, @JvmField val error: Throwable?)

    private val source = MutableLiveData<PageState>()
    private val pending = MutableLiveData<List<FeedItem>>()
    private val disposables = CompositeDisposable()
    private var loading = false

    val pageSource: LiveData<PageState> get() = source
    val pendingPages: LiveData<List<FeedItem>> get() = pending

    /** Loads the first page again when [refresh], else the next one. */
    fun loadPages(refresh: Boolean) {
        if (loading) return
        loading = true
        if (refresh) source.value = PageState(true, null, null)
        disposables.add(pool.load(configProvider.category, configProvider.pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ items ->
                    loading = false
                    if (refresh) source.value = PageState(false, items, null) else pending.value = items
                }, { error ->
                    loading = false
                    if (refresh) source.value = PageState(false, null, error)
                }))
    }

    /** Pull to refresh sets it: the first page loads again. */
    var isRefreshing: Boolean
        get() = source.value?.loading == true
        set(value) {
            if (value) loadPages(true)
        }

    /** Set false at the end of the list: the next page is asked for. */
    fun setCanScrollDown(canScrollDown: Boolean) {
        if (!canScrollDown) loadPages(false)
    }

    private val interad = MutableLiveData<Int>()

    /** The requests to show the feed's interstitial ad over the resumed list, counted (no part of the page shows it yet). */
    val interadRequests: LiveData<Int> get() = interad

    fun showInterad() {
        interad.value = (interad.value ?: 0) + 1
    }

    /** Back on the page: a list that never loaded is asked for again. */
    fun resume() {
        if (source.value?.items == null && !loading) loadPages(true)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
