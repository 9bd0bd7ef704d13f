/*
 * Defines a tab of type 100 whose selectability depends on configuration. It looks up the cached
 * version for its own type in ConfigCache and refuses selection when that version is in its list.
 * Its screen comes from a FragmentRouteObservable, and registering it fires a decoded event.
 */
package app.nav.tabs

import androidx.fragment.app.Fragment
import app.config.cache.ConfigCache
import app.config.cache2.EventDispatcher
import app.ui.fragmentnav.FragmentRouteObservable
import tab.TabItem
import app.lib.text.codec.strings.StringCodec
import cn.thwandroidcic.wvcctssonar.R
import io.reactivex.rxjava3.core.Observable
import guard.text.TextDecoder

class RegionTab : TabItem() {

    override fun isSelectable(): Boolean {
        // Uses this tab's own type, 100, as the lookup key.
        val versionByType = ConfigCache.getInstance().getVersionByType(type)
        val versionArray = arrayOf<Int>()
        // The array is spread into a list for contains. The result is negated, so a listed version
        // makes the tab unselectable and any other version leaves it selectable.
        return listOf(*versionArray).contains(versionByType).not()
    }

    override val key: String
        get() = StringCodec.decode(byteArrayOf(), 208)

    override val type: Int
        get() = 100

    override val resId: Int
        get() = R.drawable.j4g

    override fun createFragment(): Fragment? {
        return null
    }

    override val fragmentFactory: Observable<Fragment>?
        get() = FragmentRouteObservable(TextDecoder.decode(byteArrayOf(), 71))

    override fun register() {
        EventDispatcher.onEvent(TextDecoder.decode(byteArrayOf(), 141))
    }
}
