package app.news.popup

import app.ad.ui.NewsConstants
import app.ads.data.FormEntry
import app.ads.data.NamedBlock
import app.ads.data.NamedGroup
import app.codec.base64.Base64Decoder
import app.codec.StringDecoder
import app.coroutines.CoroutineUtils
import app.crash.ProcessUtils
import app.scene.registry.Scene

class WifiPopupConfig : Scene() {
    override fun createInstance(): FormEntry = FormEntry(
        2,
        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 41),
        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 207),
        "",
        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 109),
        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 126),
        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 240),
        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 129),
        "",
    ).apply {
        position = 15
    }

    override fun getPreview(): NamedGroup {
        val blocks = mutableListOf<NamedBlock>()
        blocks.add(NamedBlock(
            StringDecoder.ByteStringDecoder(byteArrayOf(), 121),
            suspend { ProcessUtils.killBackgroundApps(); CoroutineUtils.delay(700); true },
        ))
        blocks.add(NamedBlock(
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 75),
            suspend { CoroutineUtils.delay(700); true },
        ))
        blocks.add(NamedBlock(
            StringDecoder.ByteStringDecoder(byteArrayOf(), 243),
            suspend { CoroutineUtils.delay(700); true },
        ))
        return NamedGroup(
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 8),
            "",
            blocks
        )
    }

    override fun getIconResId(): Int = NewsConstants.news_tp_pop_wifi
}
