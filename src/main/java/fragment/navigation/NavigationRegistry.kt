package fragment.navigation

import ByteStrings.holder.Cache2
import app.cache.model.StatusResult
import app.ui.model.LifecycleCallbacks
import app.ui.model.Target
import java.util.concurrent.ConcurrentHashMap

/**
 * The registry of the news pages: the page hooks ([LifecycleCallbacks]) registered by name, which a page takes by its
 * category, and the retry limits of their loads.
 */
class NavigationRegistry private constructor() {

    @Volatile
    var minRetries = 0

    @Volatile
    var maxRetries = 0

    /** From the config's news section: whether the news always shows, and its folder ids. */
    @Volatile
    var showAlways = false

    @Volatile
    var folderId = 0

    /** How long the news lists' cached first page stays fresh (NewsCacheManager); 0 until a config sets it. */
    @Volatile
    var timeoutMillis = 0L

    @Volatile
    var recyclerFolderId = 0

    /** Tells the news pages the current news source once the config is applied. */
    val listeners = Cache2<StatusResult<Target>>()

    /** Whether the content feed's own ad items stay in its lists ([app.ads.cpu.callback.CpuAds.AdListener] drops them when off). */
    @Volatile
    var isEnabled = false

    /** The news source that the config applied last ([listeners]' value), null before. */
    val current: Target?
        get() = listeners.value?.value

    /** The news lists keep the content feed's own ad items (and put none of the app's between them). */
    val enabled: Boolean
        get() = isEnabled

    /** Where the news lists put their first ad row, and the items between two. */
    val firstInsertPosition: Int
        get() = com.app.core.feed.news.config.NewsAdConfig.getInstance().firstPosition

    val insertInterval: Int
        get() = com.app.core.feed.news.config.NewsAdConfig.getInstance().interval

    private val entries = ConcurrentHashMap<String, LifecycleCallbacks>()

    fun putEntry(name: String, entry: LifecycleCallbacks): NavigationRegistry {
        entries[name] = entry
        return this
    }

    fun getEntry(name: String): LifecycleCallbacks? = entries[name]

    companion object {
        @JvmField
        val instance = NavigationRegistry()

        @JvmStatic
        fun getInstance(): NavigationRegistry = instance
    }
}
