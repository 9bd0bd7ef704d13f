package app.common.lib.core.base.drawable.tint

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper

/** Draws [drawable] at the alpha [tint] (0..255). */
class TintDrawable(drawable: Drawable) : DrawableWrapper(drawable) {
    @get:JvmName("getTintAlpha")
    @set:JvmName("setTintAlpha")
    var tint: Int = 255

    override fun draw(canvas: Canvas) {
        drawable?.alpha = tint
        super.draw(canvas)
    }
}
