package app.ads.dislike

import app.cache.model.StatusResult
import app.ui.model.Placement
import app.ui.model.Target

/**
 * A news source of the news lists (the Baidu content feed: [app.ads.dislike.click.NewsBaiduImpl], the content SDK:
 * [app.ads.dislike.click.NewsCache]): loads a page of posts, keeps and returns the lists it loaded under a key, and
 * names its channels. [app.news.cache.NewsLoadManager] names the same role `NewsDataSource`, with the call names
 * [load], [cacheNews], [queryNews] and [cacheTab].
 */
interface NewsCacheManager {
    suspend fun loadFeed(pageSize: Int): StatusResult<List<Placement>>

    suspend fun loadNews(key: String, pageSize: Int): StatusResult<List<Placement>>

    suspend fun saveNewsCache(key: String, list: List<Placement>?): Boolean

    suspend fun getCachedNews(key: String): List<Placement>?

    suspend fun getChannels(channel: Int): StatusResult<List<Target>>

    suspend fun load(pageSize: Int): StatusResult<List<Placement>> = loadFeed(pageSize)

    suspend fun cacheNews(key: String, list: List<Placement>?): Boolean = saveNewsCache(key, list)

    suspend fun queryNews(key: String): List<Placement>? = getCachedNews(key)

    suspend fun cacheTab(channel: Int): StatusResult<List<Target>> = getChannels(channel)

    suspend fun getTabs(channel: Int): StatusResult<List<Target>> = getChannels(channel)
}
