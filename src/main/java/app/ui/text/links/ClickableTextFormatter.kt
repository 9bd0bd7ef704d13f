package app.ui.text.links

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.codec.base64.Base64Decoder
import app.config.cache2.EventDispatcher
import app.crash.sendErrorReport
import app.crash.sendLaunchReport
import app.core.base.delegate.AppComponentHolder
import app.base.lib.core.util.res.ThemeColors
import app.ui.base.binding2.BaseViewModel
import androidx.lifecycle.MutableLiveData

class ClickableTextFormatter : BaseViewModel() {

    val primaryLinkText = MutableLiveData<CharSequence>()
    val secondaryLinkText = MutableLiveData<CharSequence>()

    fun buildLinkText(raw: CharSequence): SpannableStringBuilder {
        val builder = SpannableStringBuilder(raw)

        applyLinkSpan(builder, Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0x89), LinkAction.firstAction)
        applyLinkSpan(builder, Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0x84), LinkAction.secondAction)

        return builder
    }

    private fun applyLinkSpan(
        builder: SpannableStringBuilder,
        key: String,
        onClick: () -> Unit
    ) {
        val start = builder.indexOf(key)
        if (start == -1) return
        builder.setSpan(
            LinkClickSpan(onClick),
            start,
            start + key.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * 事件分发器
     *
     */
    private class LinkAction(private val index: Int) : () -> Unit {

        override fun invoke() {
            when (index) {
                0 -> {
                    EventDispatcher.instance.onEvent(
                        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0x02)
                    )
                    sendErrorReport()
                }

                1 -> {
                    EventDispatcher.instance.onEvent(
                        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0xD7)
                    )
                    sendLaunchReport()
                }
            }
        }

        companion object {
            val firstAction = LinkAction(0)

            val secondAction = LinkAction(1)
        }
    }

    /**
     * 点击Span
     *
     */
    private class LinkClickSpan(private val action: () -> Unit) : ClickableSpan() {
        override fun onClick(view: View) {
            if (view is TextView) view.highlightColor = Color.TRANSPARENT
            action.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ThemeColors.resolveColor(
                AppComponentHolder.baseAppComponent.themeColor(),
            )
            ds.isUnderlineText = true
        }
    }
}
