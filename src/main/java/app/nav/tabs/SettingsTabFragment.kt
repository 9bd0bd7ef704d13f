/*
 * Supplies the tab item of type 1000, which always reports itself unavailable yet still provides
 * an icon, key, route factory and registration event.
 */
package app.nav.tabs

import app.codec.base64.Base64Decoder
import app.storage.KvStore
import app.config.cache2.EventDispatcher
import tab.TabItem
import app.ui.fragmentnav.FragmentRouteObservable
import cn.thwandroidcic.wvcctssonar.R
import io.reactivex.rxjava3.core.Observable
import app.codec.ByteStrings

class SettingsTabFragment : TabItem() {
    override val type: Int get() = 1000

    override fun isAvailable(): Boolean {
        return false
    }

    override fun createFragment(): androidx.fragment.app.Fragment? {
        // Creating the fragment only writes the value 2 under a decoded key in the key-value store
        // and yields no fragment.
        KvStore.instance.value.kv
            .encode(ByteStrings.decode(byteArrayOf(), 136), 2)
        return null
    }

    override val resId: Int get() = R.drawable.ifv
    override val fragmentFactory: Observable<androidx.fragment.app.Fragment>
        get() = FragmentRouteObservable(Base64Decoder.decode(byteArrayOf(), 64))
    override val key: String get() = Base64Decoder.decode(byteArrayOf(), 43)
    override fun register() {
        EventDispatcher.onEvent(Base64Decoder.decode(byteArrayOf(), 248))
    }
}
