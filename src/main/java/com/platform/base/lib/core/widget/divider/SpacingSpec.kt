package com.platform.base.lib.core.widget.divider

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** A list divider [height] pixels high, drawn with [divider] (nothing drawn without one). */
class SpacingSpec(private val height: Int) : Drawable() {
    var divider: Drawable? = null

    override fun getIntrinsicHeight(): Int = height

    override fun draw(canvas: Canvas) {
        divider?.let {
            it.bounds = bounds
            it.draw(canvas)
        }
    }

    override fun setAlpha(alpha: Int) {
        divider?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        divider?.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
