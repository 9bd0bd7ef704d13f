package app.ads.dislike.click

import android.content.Context
import androidx.lifecycle.LiveData
import app.ads.dislike.NewsCacheManager
import app.base.context.getContext
import app.ui.model.LifecycleCallbacks
import java.io.File
import app.cache.model.StatusResult
import app.ui.model.Placement
import app.ui.model.Target

/**
 * The news lists' content-SDK source (NewsLoadManager takes it when the config's news source is not Baidu).
 * Its pages come from the content SDK's data stream (`app.group.api.OpenApi.fetchStream`), which is in no build:
 * until it is, a load gives an error result (code 1), as a failed stream request would. The lists it was handed are
 * kept in memory under their key.
 */
class NewsCache private constructor() : NewsCacheManager {

    private val lists = hashMapOf<String, List<Placement>>()

    override suspend fun loadFeed(pageSize: Int): StatusResult<List<Placement>> = StatusResult(1)

    override suspend fun loadNews(key: String, pageSize: Int): StatusResult<List<Placement>> = StatusResult(1)

    override suspend fun saveNewsCache(key: String, list: List<Placement>?): Boolean {
        if (list == null) return false
        lists[key] = list
        return true
    }

    override suspend fun getCachedNews(key: String): List<Placement>? = lists[key]

    override suspend fun getChannels(channel: Int): StatusResult<List<Target>> = StatusResult(1)

    /** The file that the list kept under [key] is written to (in the app's cache folder). */
    fun getCacheFile(key: String): File = File(getContext().cacheDir, key)

    /** A list item's click: the page's [context], the [placement] tapped and the list's ad callbacks. */
    class DislikeParams(
        @JvmField val context: Context,
        @JvmField val placement: Placement,
        @JvmField val liveData: LiveData<LifecycleCallbacks>
    )

    companion object {
        private val source by lazy { NewsCache() }

        @JvmStatic
        fun getInstance(): NewsCache = source
    }
}
