package app.changebg.fragment

import app.camera.image.createLogger
import app.codec.ByteStrings
import app.codec.base64.Base64Decoder
import app.config.cache2.EventDispatcher
import app.storage.kv.ToastUtils
import app.util.MapUtils
import com.google.android.material.tabs.TabLayout
import kotlin.Pair

class TabSelectionLogger : TabLayout.oOOOo {
    override fun oO0oO0oO(tab: TabLayout.Tab?) {
        createLogger().log(
            ByteStrings.decode(byteArrayOf(), 103) + (if (tab != null) tab.oOOOo else null) + Base64Decoder.decodeBase64WithKey(
                byteArrayOf(), 141
            ) + (tab?.oO0oO0oO?.toString())
        )
        ToastUtils.showNotice2()
        if (tab != null) {
            EventDispatcher.dispatch(
                ByteStrings.decode(byteArrayOf(), 187),
                MapUtils.mapOf(Pair(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 7), tab.oO0oO0oO.toString()))
            )
        }
    }

    override fun o0o000O0(tab: TabLayout.Tab?) {
    }

    override fun o0ooOO00(tab: TabLayout.Tab?) {
    }
}
