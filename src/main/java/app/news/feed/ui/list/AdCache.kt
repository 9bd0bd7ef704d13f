package app.news.feed.ui.list

import app.ad.ui.ApiHub
import app.config.cache2.AppProxy
import io.reactivex.rxjava3.core.Observable
import java.util.LinkedList

/**
 * The feed's page cache: lists fetched ahead ([pages], topped up when a list page closes) and the service that
 * fetches them ([api], the feed post service of [ApiHub]).
 */
object AdCache {
    @JvmField
    val pages = LinkedList<List<FeedItem>>()

    private var category = ""
    private const val PAGE_SIZE = 10

    fun category(): String = category

    fun pageSize(): Int = PAGE_SIZE

    fun api(): Api = Api

    /** Fetches one list of [pageSize] rows of a category. */
    object Api {
        fun loadPages(deviceId: String, appVersion: String, category: String, pageSize: Int, channel: String): Observable<List<FeedItem>> =
                ApiHub.apiService.getPostsByAdSlot(AppProxy.getAppId(), channel, category, appVersion, ApiHub.sessionToken, deviceId)
                        .map { answer -> (answer.result?.items ?: emptyList()).take(pageSize).map { FeedItem.of(it) } }
    }

    /** The list source of one feed page: a stored list first, else the service. */
    class Store(private val api: Api) {
        fun load(category: String, pageSize: Int): Observable<List<FeedItem>> {
            AdCache.category = category
            val stored = synchronized(pages) { pages.poll() }
            if (stored != null) return Observable.just(stored)
            return api.loadPages(app.news.feed.core.DeviceInfo.deviceId(), app.news.feed.core.DeviceInfo.appVersion(), category, pageSize,
                    app.news.feed.core.DeviceInfo.channel())
        }
    }
}
