/*
 * Logs the position of each selected tab and sends an event specific to tab 0 or tab 1 to
 * EventDispatcher; unselecting and reselecting a tab do nothing.
 */
package app.photo2

import guard.text.TextDecoder
import app.codec.base64.Base64Decoder
import app.config.cache2.EventDispatcher
import app.crash.Log2
import com.google.android.material.tabs.TabLayout

class GalleryTabListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab logs the text null and sends no event, since null matches neither 0 nor 1.
        Log2.info("${TextDecoder.decode(byteArrayOf(), 28)}${tab?.position}")
        // 根据选择的 Tab 位置上报不同的事件
        if (tab?.position == 0) {
            EventDispatcher.onEvent(TextDecoder.decode(byteArrayOf(), 44))
        } else if (tab?.position == 1) {
            EventDispatcher.onEvent(Base64Decoder.decodeBase64(byteArrayOf(), 99))
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // 不需要处理
    }
    override fun onTabReselected(tab: TabLayout.Tab?) {
        // 不需要处理
    }
}
