/*
 * Keeps a single shared in-memory cache of tabs and news for one load mode, refilled in the
 * background. load starts refreshCache on an IO coroutine. refreshCache checks elapsed time and
 * load mode, then fetches tabs through cacheTab and the first tab's news through cacheNews.
 * currentIndex ties the cached lists to a mode: both fetch methods reuse them only when asked for
 * that mode.
 */
package app.news.cache

import app.cache.model.ResultCallback
import app.lib.text.codec.strings.StringCodec
import app.codec.format.StringFormatter
import app.storage.cache.PrefsStore
import app.text.TextHelper
import app.ui.model.Placement
import app.ui.model.Target
import fragment.navigation.NavigationLogTag
import fragment.navigation.NavigationRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.LogHelper
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

class NewsCacheManager private constructor() {

    companion object {
        @get:JvmName("instance") val instance by lazy { NewsCacheManager() }
        fun getInstance() = instance
    }

    /**
     * Set by refreshCache for the length of a refresh; load checks it to skip starting another
     * one.
     */
    private val loading = AtomicBoolean(false)
    /**
     * -1 means no load mode currently owns the cached lists.
     */
    var currentIndex = -1
    var cachedTabs: List<Target>? = null
    var cachedCategory: String? = null
    var cachedNews: List<Placement>? = null

    /** The news source type the cache was filled from (-1 before). */
    val sourceType: Int
        get() = currentIndex

    fun load(callback: ResultCallback<Boolean>?) {
        // When a refresh is running, the call returns early and the callback is never invoked.
        if (loading.get()) {
            LogHelper.log(
                NavigationLogTag.instance,
                TextHelper.decode(byteArrayOf(), 29),
                StringCodec.decode(byteArrayOf(), 23)
            )
            return
        }

        GlobalScope.launch(Dispatchers.IO) {
            callback?.accept(refreshCache())
        }
    }

    // Reloads tabs and news unless the cache for this load mode is still fresh;
    // returns true only after a successful reload.
    private suspend fun refreshCache(): Boolean {
        LogHelper.log(
            NavigationLogTag.instance,
            TextHelper.decode(byteArrayOf(), 184),
            TextHelper.decode(byteArrayOf(), 163)
        )
        loading.set(true)
        val index = NewsLoadManager.getInstance().getLoadMode()
        val elapsed = Date().time - PrefsStore.preferences.getLong(StringCodec.decode(byteArrayOf(), 194), 0)
        val timeout = NavigationRegistry.getInstance().timeoutMillis
        // For example, with a timeout of 60000 and 30000 elapsed under the same mode, the cache
        // counts as fresh and nothing is fetched; a different mode forces a reload at any age.
        val expired = elapsed >= timeout || currentIndex != index
        var status: Boolean

        if (!expired) {
            LogHelper.logInfo(
                NavigationLogTag.instance,
                StringCodec.decode(byteArrayOf(), 92),
                StringFormatter.buildDecoded(
                    byteArrayOf(), 197,
                    StringBuilder()
                        .append(StringCodec.decode(byteArrayOf(), 22)).append(elapsed)
                        .append(StringCodec.decode(byteArrayOf(), 117)).append(timeout)
                )
            )
            // A fresh cache also reports false, so callers get true only when data was actually
            // reloaded.
            status = false
        } else {
            // Resetting first makes cacheTab and cacheNews bypass the old lists (for any mode but
            // -1), and leaves the cache marked invalid if the reload fails.
            currentIndex = -1
            val tabs = cacheTab(index)
            if (tabs.isNullOrEmpty()) {
                LogHelper.logInfo(
                    NavigationLogTag.instance,
                    StringCodec.decode(byteArrayOf(), 55),
                    StringCodec.decode(byteArrayOf(), 79)
                )
                status = false
            } else {
                val result = cacheNews(index, tabs[0].key)
                status = if (result.isNullOrEmpty()) {
                    false
                } else {
                    // The mode and timestamp are recorded only once both tabs and news came back
                    // non-empty.
                    currentIndex = index
                    PrefsStore.put(TextHelper.decode(byteArrayOf(), 185), Date().time)
                    true
                }
            }
        }

        loading.set(false)
        LogHelper.log(
            NavigationLogTag.instance,
            TextHelper.decode(byteArrayOf(), 220),
            StringCodec.decode(byteArrayOf(), 111) + status
        )
        return status
    }

    suspend fun cacheTab(index: Int): List<Target>? {
        val tabs = if (index == currentIndex) cachedTabs else null
        if (tabs != null) return tabs

        // The index passed in only selects whether cached tabs can be reused; the fetch itself
        // always passes 0.
        val result = NewsLoadManager.getInstance().getCacheManager().cacheTab(0)
        val list = result.value
        // Empty or null results are returned but not cached, so earlier tabs stay in place.
        if (!list.isNullOrEmpty()) cachedTabs = list
        return list
    }

    suspend fun cacheNews(index: Int, category: String): List<Placement>? {
        val news = if (index == currentIndex) cachedNews else null
        if (news != null) return news

        val result = NewsLoadManager.getInstance().loadNews(category, 1)
        val list = result.value
        // The category and news are stored together, so cachedCategory names the category of
        // cachedNews.
        if (!list.isNullOrEmpty()) {
            cachedCategory = category
            cachedNews = list
        }
        return list
    }
}
