/*
 * Defines a tab of type 701 with icon R.drawable.c4t. It leaves isAvailable to TabItem, and its
 * screen comes from a FragmentRouteObservable on a decoded route rather than from createFragment.
 * Registering it fires a decoded event through EventDispatcher.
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

class HelpTab : TabItem() {

    override val key: String
        get() = TextDecoder.decode(byteArrayOf(), 252)

    override val type: Int
        get() = 701

    override val resId: Int
        get() = R.drawable.c4t

    override fun createFragment(): Fragment? {
        return null
    }

    override val fragmentFactory: Observable<Fragment>?
        get() = FragmentRouteObservable(StringCodec.decode(byteArrayOf(), 59))

    override fun register() {
        EventDispatcher.onEvent(StringCodec.decode(byteArrayOf(), 148))
    }
}
