/*
 * Supplies the tab item of type 202 with its key, icon, route-based fragment factory and
 * registration event. It keeps the base isAvailable, and createFragment returns null, so the
 * fragment comes only from the FragmentRouteObservable.
 */
package app.nav.tabs

import app.codec.base64.Base64Decoder
import app.config.cache2.EventDispatcher
import tab.TabItem
import app.ui.fragmentnav.FragmentRouteObservable
import cn.thwandroidcic.wvcctssonar.R
import io.reactivex.rxjava3.core.Observable
import app.codec.ByteStrings

class ReportTabFragment : TabItem() {
    override val key: String get() = ByteStrings.decode(byteArrayOf(), 125)
    override val type: Int get() = 202

    override fun createFragment(): androidx.fragment.app.Fragment? {
        return null
    }

    override fun register() {
        EventDispatcher.onEvent(Base64Decoder.decode(byteArrayOf(), 162))
    }
    override val fragmentFactory: Observable<androidx.fragment.app.Fragment>
        get() = FragmentRouteObservable(ByteStrings.decode(byteArrayOf(), 170))
    override val resId: Int get() = R.drawable.yvh
}
