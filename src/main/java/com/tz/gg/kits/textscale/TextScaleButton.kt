/*
 * A button whose text size is a base size multiplied by a scale held in a TextScaler built from
 * its attributes. The scaler is attached when the view joins a window and its size listener is
 * removed from the view model's scale value on detach; the layout editor preview skips both.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import app.speed.ui.SpeedViewModel
import sdk.core.internal.ui.text.TextScaler

class TextScaleButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : AppCompatButton(context, attrs, 0) {

    @JvmField
    val textScaler = TextScaler(this, context, attrs, 0)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            textScaler.attach()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            SpeedViewModel.getInstance().getScale().removeObserver(textScaler.sizeListener)
        }
    }

    fun setBaseTextSize(size: Float) {
        textScaler.baseTextSize = size
        textScaler.scaleUnit = TypedValue.COMPLEX_UNIT_SP
        // The size is applied at once in sp, so a base of 14 at scale 1.5 shows 21sp before any
        // scale update arrives.
        textScaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size * textScaler.scale)
    }
}
