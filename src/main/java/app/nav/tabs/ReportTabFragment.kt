package app.nav.tabs

import app.codec.base64.Base64Decoder
import app.config.store.PreferenceStore
import tab.TabItem
import app.ui.fragmentnav.FragmentRouteObservable
import cn.thwandroidcic.wvcctssonar.R
import route.api.Call2
import text.decode.ByteStrings

class ReportTabFragment : TabItem() {
    override val key: String get() = ByteStrings.decode(byteArrayOf(), 125)
    override val type: Int get() = 202

    override fun createFragment(): androidx.fragment.app.Fragment? {
        return null
    }

    override fun register() {
        PreferenceStore.ToastHelper.show(Base64Decoder.decode(byteArrayOf(), 162))
    }
    override val fragmentFactory: Call2<androidx.fragment.app.Fragment>
        get() = FragmentRouteObservable(ByteStrings.decode(byteArrayOf(), 170))
    override val resId: Int get() = R.drawable.yvh
}
