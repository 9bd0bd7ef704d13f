package app.ads.loader

import app.ads.presentation.PresentAdsController
import app.ads.presentation.RequestThrottler
import app.analytics.report.AuthManager
import app.scene.launcher.SceneCacheRefresher

/** The counters and settings of the pipe's pages, and the scene caches refreshed after a page is opened. */
class PageCaches {

    /** Settings of a flow step's counters: the key is how long a loaded ad counts as fresh (s, the session's ttl). */
    class FragmentStateConfig : RequestThrottler.DefaultSettings() {
        override val maxCount: Int get() = 50
        override val key: String get() = AuthManager.instance.getCurrentSession()?.header?.ttl ?: ""
    }

    /** A flow step's counters: the presented ads' store (as the flow step's `StoreRefresher` keeps them). */
    class FragmentStateStore : RequestThrottler.AbstractCounterStore() {
        override fun getStoreName(): String = PresentAdsController.logPrefix
        override fun getCountKey(): String = PresentAdsController.placementName
        override fun getLimitKey(): String = PresentAdsController.tagPrefix
        override fun getTimestampKey(): String = PresentAdsController.tagSuffix
    }

    /** Settings of the ads page's counters (as [FragmentStateConfig]). */
    class AdsFragmentConfig : RequestThrottler.DefaultSettings() {
        override val maxCount: Int get() = 50
        override val key: String get() = AuthManager.instance.getCurrentSession()?.header?.ttl ?: ""
    }

    /** The ads page's own counters. */
    class AdsFragmentStore : RequestThrottler.AbstractCounterStore() {
        override fun getStoreName(): String = "ads_fragment"
        override fun getCountKey(): String = "ads_fragment_count"
        override fun getLimitKey(): String = "ads_fragment_limit"
        override fun getTimestampKey(): String = "ads_fragment_time"
    }

    companion object {
        /** The scene caches, refreshed once a page has been opened. */
        val repository: SceneCacheRefresher get() = SceneCacheRefresher.instance
    }
}
