/*
 * Supplies posts and tab tags for one ad slot from ApiHub's service, sending the app id, channel,
 * app version, session token and device id with each request.
 */
package app.ad.ui

import app.config.cache2.AppProxy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust

class NetworkAdSource(@JvmField val adSlotId: String) : ApiHub.PostSource {
    override fun getPosts(offset: Int, limit: Int): Observable<List<CacheItem>> {
        return ApiHub.apiService.getPostsByAdSlot(
            AppProxy.getAppId(),
            AppProxy.getChannel(),
            adSlotId,
            ApiHub.appVersion,
            ApiHub.sessionToken,
            AppProxy.getDeviceId()
        ).map(ItemListMapper)
    }

    override val tags: Observable<List<TabItem>> get() {
        // Tags already cached in postCache are emitted as a single value without a network call;
        // otherwise the tag list is fetched and passed through ListExtractor.
        val cached = ApiHub.postCache.cachedTags
        return if (cached != null) {
            ObservableJust(cached)
        } else {
            ApiHub.apiService.getTagList(
                AppProxy.getAppId(),
                AppProxy.getChannel(),
                ApiHub.appVersion,
                ApiHub.sessionToken,
                AppProxy.getDeviceId()
            ).map(ListExtractor)
        }
    }
}
