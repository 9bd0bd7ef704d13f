/*
 * Supplies a navigation tab item of type 300 with an icon, key, route-based fragment factory and
 * registration event, and hides the tab when the config cache reports certain versions for that
 * type.
 */
package app.nav.tabs

import app.codec.base64.Base64Decoder
import app.config.cache.ConfigCache
import app.config.cache2.EventDispatcher
import tab.TabItem
import app.ui.fragmentnav.FragmentRouteObservable
import cn.thwandroidcic.wvcctssonar.R
import io.reactivex.rxjava3.core.Observable

class DeviceTabFragment : TabItem() {
    override val type: Int get() = 300

    override fun isAvailable(): Boolean {
        val version: Int = ConfigCache.getInstance().getVersionByType(type)
        // Availability works as a deny list: version 11 or 14 keeps the tab, while version 12
        // hides it.
        return !listOf(4, 5, 6, 7, 8, 9, 10, 12, 13, 17, 18).contains(version)
    }

    override fun createFragment(): androidx.fragment.app.Fragment? {
        return null
    }

    override val resId: Int get() = R.drawable.ifv
    override val key: String get() = Base64Decoder.decode(byteArrayOf(), 140)
    override fun register() {
        EventDispatcher.onEvent(Base64Decoder.decode(byteArrayOf(), 56))
    }
    override val fragmentFactory: Observable<androidx.fragment.app.Fragment>
        get() = FragmentRouteObservable(Base64Decoder.decode(byteArrayOf(), 91))
}
