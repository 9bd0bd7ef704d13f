/*
 * Keeps a fragment's selected position and tab styling in step with a TabLayout: selecting stores
 * the position, logs it with the tab text, shows a notice and dispatches an event carrying the
 * text before restyling. Unselecting only restyles, and reselecting does nothing.
 */
package app.camera.fragment.tabs

import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import app.magic.camera.common.log.AppLogger
import app.storage.kv.ToastUtils
import app.config.cache2.EventDispatcher
import app.util.core.ext.lang.helper.CoroutineUtils
import app.codec.base64.Base64Decoder
import app.codec.ByteStrings

class TabSelectionListener(private val fragment: FenriZaFragment) :
    TabLayout.OnTabSelectedListener {
    /**
     * A null tab throws a NullPointerException at the !! before anything is logged, dispatched or
     * styled.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A selected tab is expected to always carry its position.
        fragment.selectedPosition = tab?.position!!
        AppLogger.createLogger().log(
            ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 49) + fragment.selectedPosition
                    + Base64Decoder.decodeBase64WithKey(byteArrayOf(), 159) + tab.text
        )
        ToastUtils.showNotice2()
        // When the tab has no text, tab.text.toString() gives the string "null" rather than
        // failing.
        EventDispatcher.dispatch(
        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 118), CoroutineUtils.paramsOf(
        ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 22) to tab.text.toString()))

        fragment.updateTabStyle(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        fragment.updateTabStyle(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
