package app.nav.tabs

import app.codec.base64.Base64Decoder
import app.config.store.PreferenceStore
import tab.TabItem
import app.ui.fragmentnav.FragmentRouteObservable
import app.data.version.TypeVersionRegistry
import cn.thwandroidcic.wvcctssonar.R
import route.api.Call2

class DeviceTabFragment : TabItem() {
    override val type: Int get() = 300

    override fun isAvailable(): Boolean {
        val version: Int = TypeVersionRegistry.getInstance().getVersionByType(type)
        return !listOf(4, 5, 6, 7, 8, 9, 10, 12, 13, 17, 18).contains(version)
    }

    override fun createFragment(): androidx.fragment.app.Fragment? {
        return null
    }

    override val resId: Int get() = R.drawable.ifv
    override val key: String get() = Base64Decoder.decode(byteArrayOf(), 140)
    override fun register() {
        PreferenceStore.ToastHelper.show(Base64Decoder.decode(byteArrayOf(), 56))
    }
    override val fragmentFactory: Call2<androidx.fragment.app.Fragment>
        get() = FragmentRouteObservable(Base64Decoder.decode(byteArrayOf(), 91))
}
