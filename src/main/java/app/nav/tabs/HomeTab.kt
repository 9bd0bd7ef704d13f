/*
 * Defines a tab of type 601 with icon R.drawable.dbu. Availability and selectability are left to
 * TabItem. The fragment is produced lazily through a FragmentRouteObservable, and registering it
 * fires a decoded event through EventDispatcher.
 */
package app.nav.tabs

import androidx.fragment.app.Fragment
import app.config.cache2.EventDispatcher
import app.ui.fragmentnav.FragmentRouteObservable
import tab.TabItem
import app.lib.text.codec.strings.StringCodec
import cn.thwandroidcic.wvcctssonar.R
import io.reactivex.rxjava3.core.Observable
import guard.text.TextDecoder

class HomeTab : TabItem() {

    override val type: Int
        get() = 601

    override val key: String
        get() = TextDecoder.decode(byteArrayOf(), 141)

    override val resId: Int
        get() = R.drawable.dbu

    /**
     * Null here; the screen is provided by fragmentFactory.
     */
    override fun createFragment(): Fragment? {
        return null
    }

    override val fragmentFactory: Observable<Fragment>?
        get() = FragmentRouteObservable(StringCodec.decode(byteArrayOf(), 12))

    override fun register() {
        EventDispatcher.onEvent(StringCodec.decode(byteArrayOf(), 51))
    }
}
