/*
 * Defines a tab of type 700 with icon R.drawable.ey6 that can never be selected. Availability is
 * left to TabItem. The screen comes through a FragmentRouteObservable on a decoded route, and
 * registering it fires a decoded event through EventDispatcher.
 */
package app.nav.tabs

import androidx.fragment.app.Fragment
import app.config.cache2.EventDispatcher
import app.ui.fragmentnav.FragmentRouteObservable
import tab.TabItem
import app.lib.text.codec.strings.StringCodec
import cn.thwandroidcic.wvcctssonar.R
import io.reactivex.rxjava3.core.Observable

class SettingsTab : TabItem() {

    override val key: String
        get() = StringCodec.decode(byteArrayOf(), 246)

    override val type: Int
        get() = 700

    override val resId: Int
        get() = R.drawable.ey6

    override fun createFragment(): Fragment? {
        return null
    }

    override val fragmentFactory: Observable<Fragment>?
        get() = FragmentRouteObservable(StringCodec.decode(byteArrayOf(), 221))

    override fun register() {
        EventDispatcher.onEvent(StringCodec.decode(byteArrayOf(), 62))
    }

    /**
     * Overridden so that this tab is never selectable, whatever the configuration or login state.
     */
    override fun isSelectable(): Boolean {
        return false
    }
}
