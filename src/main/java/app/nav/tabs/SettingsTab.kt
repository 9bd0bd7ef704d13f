package app.nav.tabs

import androidx.fragment.app.Fragment
import app.config.cache2.ToastHelper
import app.ui.fragmentnav.FragmentRouteObservable
import tab.TabItem
import app.lib.text.codec.strings.StringCodec
import cn.thwandroidcic.wvcctssonar.R
import common.base.func.call.Call2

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

    override val fragmentFactory: Call2<Fragment>?
        get() = FragmentRouteObservable(StringCodec.decode(byteArrayOf(), 221))

    override fun register() {
        ToastHelper.showToast(StringCodec.decode(byteArrayOf(), 62))
    }

    override fun isSelectable(): Boolean {
        return false
    }
}
