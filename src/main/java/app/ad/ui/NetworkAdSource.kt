package app.ad.ui

import app.config.cache2.AppProxy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust

class NetworkAdSource(@JvmField val adSlotId: String) : ApiHub.PostSource {
    override fun getPosts(offset: Int, limit: Int): Observable<List<CacheItem>> {
        return ApiHub.getApiService().getPostsByAdSlot(
            AppProxy.getAppId(),
            AppProxy.getChannel(),
            adSlotId,
            ApiHub.getAppVersion(),
            ApiHub.getSessionToken(),
            AppProxy.getDeviceId()
        ).map(ItemListMapper)
    }

    override fun getTags(): Observable<List<TabItem>> {
        val cached = ApiHub.postCache.cachedTags
        return if (cached != null) {
            ObservableJust(cached)
        } else {
            ApiHub.getApiService().getTagList(
                AppProxy.getAppId(),
                AppProxy.getChannel(),
                ApiHub.getAppVersion(),
                ApiHub.getSessionToken(),
                AppProxy.getDeviceId()
            ).map(ListExtractor)
        }
    }
}
