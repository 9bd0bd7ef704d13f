package app.nav.tabs

import androidx.fragment.app.Fragment
import app.config.cache.ConfigCache
import app.config.cache2.ToastHelper
import app.ui.fragmentnav.FragmentRouteObservable
import tab.TabItem
import app.lib.text.codec.strings.StringCodec
import cn.thwandroidcic.wvcctssonar.R
import common.base.func.call.Call2
import guard.text.TextDecoder

class RegionTab : TabItem() {

    override fun isSelectable(): Boolean {
        val versionByType = ConfigCache.getParsedConfig().getVersionByType(type)
        val versionArray = arrayOf<Int>()
        return listOf(*versionArray).contains(versionByType).not()
    }

    override val key: String
        get() = StringCodec.decode(byteArrayOf(), 208)

    override val type: Int
        get() = 100

    override val resId: Int
        get() = R.drawable.j4g

    override fun createFragment(): Fragment? {
        return null
    }

    override val fragmentFactory: Call2<Fragment>?
        get() = FragmentRouteObservable(TextDecoder.decode(byteArrayOf(), 71))

    override fun register() {
        ToastHelper.showToast(TextDecoder.decode(byteArrayOf(), 141))
    }
}
