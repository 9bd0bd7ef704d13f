package app.core.ui.base.common.drawable.shape

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** A plain rectangle of one colour, with rounded corners once [setRadius] is given. */
class ColorShapeDrawable(context: Context?, color: Int) : GradientDrawable() {
    init {
        setColor(color)
    }

    fun setRadius(radius: Int) {
        cornerRadius = radius.toFloat()
    }
}
