package app.news.popup

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import app.ad.ui.NewsConstants
import app.ads.data.FormEntry
import app.cache.model.StatusCallback
import app.codec.base64.Base64Decoder
import app.scene.registry.Scene
import app.text.TextHelper
import app.ui.scenes.preview.ScenePreviewFragment
import codec.text.ByteDecoder

class ColoredSpanPopupProvider : Scene() {
    override fun getIconResId(): Int {
        return NewsConstants.news_tp_pop_wifi_disconnect
    }

    override fun canHandle(data: Any?): Boolean {
        return true
    }

    override fun createFragment(callback: StatusCallback<Fragment, Boolean>): Fragment {
        return ScenePreviewFragment.createPreview(object : StatusCallback<Fragment, Boolean> {
            // The preview always reports a negative result
            override fun invoke(fragment: Fragment, result: Boolean) {
                callback.invoke(fragment, false)
            }
        })
    }

    override fun createInstance(): FormEntry {
        val action = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 173)
        val title = ByteDecoder.decode(byteArrayOf(), 123)
        val message = ByteDecoder.decode(byteArrayOf(), 37)
        val contextText = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 177)
        val prefix = ByteDecoder.decode(byteArrayOf(), 5)
        val suffix = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 84)
        val raw = TextHelper.concat(prefix, suffix)

        // Colour only the suffix part of the text
        val spannable = SpannableString(raw).apply {
            setSpan(
                ForegroundColorSpan(Color.parseColor(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 11))),
                prefix.length,
                suffix.length + prefix.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        return FormEntry(
            2,
            action,
            title,
            "",
            message,
            contextText,
            spannable,
            "",
            ""
        ).apply {
            position = 26
        }
    }
}
