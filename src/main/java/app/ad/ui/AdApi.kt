package app.ad.ui

import io.reactivex.rxjava3.core.Observable

/** The feed's tab data. */
object AdApi {
    /** Loads a tab page's tab list. */
    fun interface Loader {
        fun load(): Observable<List<TabItem>>
    }
}
