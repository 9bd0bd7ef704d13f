package app.ad.ui

import io.reactivex.rxjava3.core.Observable

/** The feed's tab data. */
object AdApi {
    /** Loads a tab page's tab list. */
    fun interface Loader {
        fun load(): Observable<List<TabItem>>
    }

    /** The store that the feed's posts are cached in ([ApiHub]'s), as the cache reader names it. */
    val viewModelLazy: Lazy<PreferenceStore> get() = ApiHub.viewModelLazy

    /** The same store, as the cache writer names it. */
    val cache: Lazy<PreferenceStore> get() = ApiHub.viewModelLazy

    /** The key the cached posts stand under. */
    val configKey: String get() = ApiHub.configKey
}
