/*
 * A TextView version of the scaled button that also passes the caller's default style attribute to
 * the superclass and to its TextScaler. Attach and detach each log first. Outside the layout
 * editor preview, they then attach the scaler or remove its size listener from the view model's
 * speed value.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.codec.StringDecoder
import app.codec.base64.Base64Decoder
import app.speed.ui.SpeedViewModel
import app.logging2.Logger
import sdk.core.internal.ui.text.TextScaler

/**
 * 加倍率字体 TextView
 */
class TextScaleTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Exposed as a plain field so Java callers can reach the scaler without a getter.
     */
    @JvmField
    val textScaler = TextScaler(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logger.logInfo(StringDecoder.decode(byteArrayOf(), 189), StringDecoder.decode(byteArrayOf(), 137))
        if (!isInEditMode) {
            textScaler.attach()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logger.logInfo(StringDecoder.decode(byteArrayOf(), 249), Base64Decoder.decode(byteArrayOf(), 1))
        if (!isInEditMode) {
            SpeedViewModel.instance.speed.removeObserver(textScaler.sizeListener)
        }
    }

    /**
     * Stores the new base size and forces sp units, so this call and later scale updates use the
     * same unit. For example, size 16 at scale 1.25 sets 20sp.
     */
    fun setBaseTextSize(size: Float) {
        textScaler.baseTextSize = size
        textScaler.scaleUnit = TypedValue.COMPLEX_UNIT_SP
        textScaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size * textScaler.scale)
    }

    private companion object {
        init {
            // Result is intentionally unused
            StringDecoder.decode(byteArrayOf(), 42)
        }
    }
}
