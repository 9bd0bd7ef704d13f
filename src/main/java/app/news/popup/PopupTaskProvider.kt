package app.news.popup

import app.lib.coroutines.core.common.util.CoroutineUtils
import app.ad.ui.NewsConstants
import app.ads.data.FormEntry
import app.ads.data.NamedBlock
import app.ads.data.NamedGroup
import app.scene.registry.Scene
import app.codec.base64.StringLookup
import guard.text.TextDecoder

class PopupTaskProvider : Scene() {

    override fun createInstance(): FormEntry = FormEntry(
        3,
        StringLookup.decode(byteArrayOf(), 254),
        TextDecoder.decode(byteArrayOf(), 70),
        "",
        StringLookup.decode(byteArrayOf(), 26),
        TextDecoder.decode(byteArrayOf(), 143),
        StringLookup.decode(byteArrayOf(), 106),
        TextDecoder.decode(byteArrayOf(), 252),
        ""
    ).apply {
        position = 13
        setFooter("")
    }

    // Each step waits 700 ms and then reports success.
    override fun getPreview(): NamedGroup {
        val items = mutableListOf<NamedBlock>()
        items.add(NamedBlock(StringLookup.decode(byteArrayOf(), 25)) {
            CoroutineUtils.delay(700L)
            true
        })

        items.add(NamedBlock(TextDecoder.decode(byteArrayOf(), 163)) {
            val item = getCachedScene()
            item.tag = TextDecoder.decode(byteArrayOf(), 141)
            item.value = TextDecoder.decode(byteArrayOf(), 202)
            CoroutineUtils.delay(700L)
            true
        })

        items.add(NamedBlock(TextDecoder.decode(byteArrayOf(), 10)) {
            CoroutineUtils.delay(700L)
            true
        })

        return NamedGroup(
            TextDecoder.decode(byteArrayOf(), 58),
            "",
            items
        )
    }

    override fun getIconResId(): Int {
        return NewsConstants.news_tp_pop_power_in
    }
}
