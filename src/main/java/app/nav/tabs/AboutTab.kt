/*
 * Defines a navigation tab of type 1300 that is offered only while AppProxy reports that no user
 * is logged in. It builds no fragment itself: its screen comes from a FragmentRouteObservable on a
 * decoded route, and registering it fires a decoded event through EventDispatcher.
 */
package app.nav.tabs

import androidx.fragment.app.Fragment
import app.config.cache2.EventDispatcher
import app.config.cache2.AppProxy
import app.ui.fragmentnav.FragmentRouteObservable
import tab.TabItem
import app.lib.text.codec.strings.StringCodec
import cn.thwandroidcic.wvcctssonar.R
import io.reactivex.rxjava3.core.Observable
import guard.text.TextDecoder

class AboutTab : TabItem() {

    override fun isAvailable(): Boolean {
        return !AppProxy.isLoggedIn()
    }

    override val key: String
        get() = StringCodec.decode(byteArrayOf(), 75)

    override val type: Int
        get() = 1300

    override val resId: Int
        get() = R.drawable.mv_

    /**
     * Returns null because the screen is supplied through fragmentFactory instead.
     */
    override fun createFragment(): Fragment? {
        return null
    }

    override val fragmentFactory: Observable<Fragment>?
        get() {
            return FragmentRouteObservable(TextDecoder.decode(byteArrayOf(), 64))
        }

    override fun register() {
        EventDispatcher.onEvent(StringCodec.decode(byteArrayOf(), 167))
    }
}
