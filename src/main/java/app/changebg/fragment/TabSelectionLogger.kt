/*
 * Handles tab selection by logging the tab's position and text, showing a notice, and dispatching
 * an event that carries the tab text.
 */
package app.changebg.fragment

import app.camera.image.createLogger
import app.codec.ByteStrings
import app.codec.base64.Base64Decoder
import app.config.cache2.EventDispatcher
import app.storage.kv.ToastUtils
import support.util.collection.maps.MapUtils
import com.google.android.material.tabs.TabLayout
import kotlin.Pair

class TabSelectionLogger : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Both values are concatenated as they are, so a null tab puts the text "null" in both
        // places.
        createLogger().log(
            ByteStrings.decode(byteArrayOf(), 103) + (if (tab != null) tab.position else null) + Base64Decoder.decodeBase64WithKey(
                byteArrayOf(), 141
            ) + (tab?.text?.toString())
        )
        ToastUtils.showNotice2()
        // The event is sent only for a non-null tab, and its single map entry holds the tab text.
        if (tab != null) {
            EventDispatcher.dispatch(
                ByteStrings.decode(byteArrayOf(), 187),
                MapUtils.mapOf(Pair(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 7), tab.text.toString()))
            )
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
