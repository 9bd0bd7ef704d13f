package app.news.popup

import app.ad.ui.NewsConstants
import app.ads.data.FormEntry
import app.ads.data.NamedBlock
import app.ads.data.NamedGroup
import app.codec.base64.Base64Decoder
import app.coroutines.CoroutineUtils
import app.crash.ProcessUtils
import app.scene.registry.Scene
import app.text.TextHelper
import codec.text.ByteDecoder

class NewsPopupProvider2 : Scene() {

    override fun getIconResId(): Int {
        return NewsConstants.news_tp_pop_sjncbz
    }

    override fun createInstance(): FormEntry {
        return FormEntry(
            1,
            ByteDecoder.decode(byteArrayOf(), 66),
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 201),
            "",
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 157),
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 190),
            ByteDecoder.decode(byteArrayOf(), 212),
            ByteDecoder.decode(byteArrayOf(), 213),
            ""
        ).apply {
            position = 5
        }
    }

    override fun getPreview(): NamedGroup {
        return NamedGroup(
            title = ByteDecoder.decode(byteArrayOf(), 123),
            "",
            ArrayList<NamedBlock>().apply {
                add(NamedBlock(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 143)) {
                    val killedCount = ProcessUtils.killBackgroundApps()
                    // Report the number of stopped processes in the scene's tag
                    getCachedScene().tag = buildString {
                        TextHelper.appendDecodedInt(byteArrayOf(), 171, this, killedCount)
                        append(ByteDecoder.decode(byteArrayOf(), 105))
                    }
                    CoroutineUtils.delay(700)
                    true
                })
                add(NamedBlock(ByteDecoder.decode(byteArrayOf(), 55)) {
                    CoroutineUtils.delay(700)
                    true
                })
                add(NamedBlock(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 39)) {
                    CoroutineUtils.delay(700)
                    true
                })
            }
        )
    }
}
