package app.camera.fragment.tabs

import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import app.magic.camera.common.log.AppLogger
import app.storage.kv.ToastUtils
import app.config.cache2.EventDispatcher
import app.util.core.ext.lang.helper.CoroutineUtils
import app.codec.base64.Base64Decoder

class TabSelectionListener(private val fragment: FenriZaFragment) :
    TabLayout.oOOOo {
    override fun oO0oO0oO(tab: TabLayout.O00OOO_2?) {
        // A selected tab is expected to always carry its position.
        fragment.selectedPosition = tab?.oOOOo!!
        AppLogger.createLogger().log(
            ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 49) + fragment.selectedPosition
                    + Base64Decoder.decodeBase64WithKey(byteArrayOf(), 159) + tab.oO0oO0oO
        )
        ToastUtils.showNotice2()
        EventDispatcher.dispatch(
        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 118), CoroutineUtils.paramsOf(
        ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 22) to tab.oO0oO0oO.toString()))

        fragment.updateTabStyle(tab, true)
    }

    override fun o0ooOO00(tab: TabLayout.O00OOO_2?) {
        fragment.updateTabStyle(tab, false)
    }

    override fun o0o000O0(tab: TabLayout.O00OOO_2?) {
    }
}
