/*
 * A button that draws its text and one compound drawable as one centered block, by padding away
 * the right side and then shifting the canvas right before the normal draw.
 */
package com.mc.cpyr.lib_camera.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

class DrawableCenterButton(context: Context, attrs: AttributeSet) : AppCompatButton(context, attrs) {

    override fun onDraw(canvas: Canvas?) {
        val drawables = compoundDrawables
        if (drawables != null) { // drawableLeft
            var drawableLeft = drawables[0]
            if (drawableLeft == null) { // drawableRight
                // With no left drawable, the right one's width is used; with neither, the width
                // counts as 0.
                drawableLeft = drawables[2];
            }
            val textWidth = this.paint.measureText(text.toString())
            val drawableWidth = drawableLeft?.intrinsicWidth ?: 0
            val bodyWidth = textWidth + drawableWidth + compoundDrawablePadding

            setPadding(0, 0, (width - bodyWidth).toInt(), 0)
            // Example: width 300 and bodyWidth 120 give a right padding of 180 and a shift of 90.
            canvas?.translate((width - bodyWidth) / 2, 0f);
        }
        super.onDraw(canvas);
    }
}
