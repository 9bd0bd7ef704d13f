package app.ads.dislike

import app.cache.model.StatusResult
import app.ui.model.Placement
import app.ui.model.Target

/**
 * A news source of the news lists (the Baidu content feed: [app.ads.dislike.click.NewsBaiduImpl]): loads a page of
 * posts, keeps and returns the lists it loaded under a key, and names its channels.
 */
interface NewsCacheManager {
    suspend fun loadFeed(pageSize: Int): StatusResult<List<Placement>>

    suspend fun loadNews(key: String, pageSize: Int): StatusResult<List<Placement>>

    suspend fun saveNewsCache(key: String, list: List<Placement>?): Boolean

    suspend fun getCachedNews(key: String): List<Placement>?

    suspend fun getChannels(channel: Int): StatusResult<List<Target>>
}
