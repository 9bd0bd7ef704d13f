/*
 * Loads pages of news for one screen and spaces NewsQuery entries through them. loadNews either
 * serves a one-time cached copy or loads through NewsLoadManager, posting refreshes to result and
 * later pages to loadState, and a failed refresh falls back to stored news. addItems carries its
 * spacing between calls in offset and firstLoad, so pages must pass through it in display order,
 * starting with refresh set.
 */
package app.feed.ui.refresh

import androidx.lifecycle.MutableLiveData
import app.ads.cpu.callback.BinderSetupKt
import app.cache.model.StatusResult
import app.news.cache.NewsCacheManager
import app.news.cache.NewsLoadManager
import app.news.hot.state.NewsQuery
import app.news.repository.NewsRepository
import app.ui.NewsLogger
import app.ui.base.BaseViewModel
import app.ui.log.log
import app.ui.model.Placement
import fragment.navigation.NavigationRegistry
import java.util.concurrent.atomic.AtomicInteger

/**
 * ViewModel for the single news list screen.
 */
class NewsSingleViewModel(
    private val repository: NewsRepository,
) : BaseViewModel(), CleanupDialog {
    private val newsState = MutableLiveData<StatusResult<List<Placement>>>()
    private val historyState = MutableLiveData<StatusResult<List<Placement>>>()

    /**
     * Items after the last inserted query, carried into the next page so the gap spans page
     * boundaries.
     */
    private var offset: Int = 0
    /**
     * Last page that loaded successfully; it is set only on success, so a failed page is asked for
     * again.
     */
    private val pageCounter = AtomicInteger(0)
    private var firstLoad = true

    /**
     * Gap before the first query after a refresh, then the gap between later ones.
     */
    private val pageSize: Int
        get() = if (firstLoad) NavigationRegistry.instance.firstInsertPosition else NavigationRegistry.instance.insertInterval

    /**
     * Returns a copy of [items] with a [NewsQuery] inserted every [pageSize] entries,
     * continuing the spacing of the previous page unless [refresh] is set.
     */
    fun addItems(refresh: Boolean, items: List<Any>): List<Any> {
        // With the registry flag set, items come back unchanged and the spacing state is not
        // touched.
        if (NavigationRegistry.instance.enabled) return items

        val result = items.toMutableList()
        if (refresh) {
            offset = 0
            firstLoad = true
        }
        // Example with firstInsertPosition 3, insertInterval 5, offset 0 and 10 items: queries go
        // in at 3 and 9, index ends at 15 and offset becomes 12 - 10 = 2, so the next page gets
        // its first query at 3. A backlog larger than the gap is clamped to insert at 0.
        var index = (pageSize - offset).coerceAtLeast(0)
        while (index < result.size) {
            result.add(index, NewsQuery(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 84), BinderSetupKt.createRandomStrategy(), BinderSetupKt.createItemDecoration()))
            firstLoad = false
            index = pageSize + (index + 1)
        }
        offset = result.size - (index - pageSize)
        return result
    }
    val result: MutableLiveData<StatusResult<List<Placement>>> get() = newsState
    val loadState: MutableLiveData<StatusResult<List<Placement>>> get() = historyState

    override fun toItems(refresh: Boolean, items: List<Any>): List<Any> = addItems(refresh, items)

    override fun loadPage(refresh: Boolean, category: String?) = loadNews(refresh, category)

    fun loadNews(refresh: Boolean, category: String?) {
        launch {
            // A refresh restarts at page 1; otherwise the page after the last success is asked
            // for.
            val page = if (refresh) 1 else pageCounter.get() + 1
            val cacheManager = NewsCacheManager.instance
            val sourceIndex = cacheManager.currentIndex
            // Cached news for the same source and category is used once, then cleared
            val useCache = sourceIndex == NewsLoadManager.instance.loadMode &&
                    category == cacheManager.cachedCategory
            val result = if (useCache) {
                val cached = cacheManager.cachedNews
                if (!cached.isNullOrEmpty()) {
                    NewsLogger.log(
                        O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 236),
                        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 89)
                    )
                    // Cleared so the cache serves only one load.
                    cacheManager.cachedNews = null
                    cacheManager.cachedCategory = null
                    StatusResult(0, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 28), cached)
                } else {
                    NewsLoadManager.instance.loadNews(category, page)
                }
            } else {
                NewsLoadManager.instance.loadNews(category, page)
            }
            if (result.isSuccess) {
                pageCounter.set(page)
            }
            if (refresh) {
                newsState.value = result
                if (!result.isSuccess) {
                    // Only a failed refresh falls back; a failed later page stays in loadState.
                    loadHistory(category)
                }
            } else {
                historyState.value = result
            }
        }
    }

    /** Falls back to the stored news of [category] when a refresh fails. */
    private suspend fun loadHistory(category: String?) {
        val key = category ?: o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 203)
        val cached = NewsLoadManager.instance.cacheManager.queryNews(key)
        // With nothing stored, result keeps the failed status.
        if (!cached.isNullOrEmpty()) {
            newsState.value = StatusResult(0, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 28), cached)
        }
    }

}
