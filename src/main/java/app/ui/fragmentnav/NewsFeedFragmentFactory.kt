package app.ui.fragmentnav

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.account.settings.AdInfoWrapper
import app.account.settings.AdSettings
import app.account.settings.TabConfig
import io.reactivex.rxjava3.core.Observable

/**
 * Makes the page of a news tab: its [request] (the tab's SDK type and ids as ad settings), and the page itself,
 * the news feed list ([createFragment]) or, for a video tab, the page that [FragmentLoader] makes.
 */
class NewsFeedFragmentFactory(
        val tabEntry: TabConfig.TabItem,
        val activity: FragmentActivity,
        val isReloading: Boolean,
        val isFromCache: Boolean,
) {
    /** The tab's settings as an ad request: its SDK type as type. */
    val request: AdSettings? = AdSettings().apply {
        setType(tabEntry.getSdkType())
    }

    /** The tab entry that the pages are made for. */
    val pageConfig: TabConfig.TabItem get() = tabEntry

    /** A page made afresh (not from the cache) is laid out with its decoration. */
    val shouldDecorate: Boolean get() = !isFromCache

    fun getVideoComponent(): AdSettings? = request

    fun createFragment(settings: AdSettings, decorate: Boolean): Observable<Fragment> =
            Observable.just(app.news.feed.ui.list.HostFragment())

    /** A video tab's page. */
    class FragmentLoader(val pageConfig: TabConfig.TabItem, val info: AdInfoWrapper, val decorate: Boolean) {
        fun loadFragment(): Observable<Fragment> = Observable.just(app.news.feed.ui.list.HostFragment())
    }
}
