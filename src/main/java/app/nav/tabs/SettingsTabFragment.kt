package app.nav.tabs

import app.codec.base64.Base64Decoder
import app.core.storage.kv.KvStore
import app.config.store.PreferenceStore
import tab.TabItem
import app.ui.fragmentnav.FragmentRouteObservable
import cn.thwandroidcic.wvcctssonar.R
import route.api.Call2
import text.decode.ByteStrings

class SettingsTabFragment : TabItem() {
    override val type: Int get() = 1000

    override fun isAvailable(): Boolean {
        return false
    }

    override fun createFragment(): androidx.fragment.app.Fragment? {
        KvStore.Holder.getInstance().mmkv
            .encode(ByteStrings.decode(byteArrayOf(), 136), 2)
        return null
    }

    override val resId: Int get() = R.drawable.ifv
    override val fragmentFactory: Call2<androidx.fragment.app.Fragment>
        get() = FragmentRouteObservable(Base64Decoder.decode(byteArrayOf(), 64))
    override val key: String get() = Base64Decoder.decode(byteArrayOf(), 43)
    override fun register() {
        PreferenceStore.ToastHelper.show(Base64Decoder.decode(byteArrayOf(), 248))
    }
}
