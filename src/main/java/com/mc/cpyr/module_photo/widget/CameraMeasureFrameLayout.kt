/*
 * After every measure pass, this FrameLayout hands an optional listener the width and height sizes
 * read from the incoming measure specs.
 */
package com.mc.cpyr.module_photo.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraMeasureFrameLayout(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    @JvmField
    var onMeasureListener: MeasureListener? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Runs after super, so the children are already measured; the spec sizes may differ from
        // getMeasuredWidth and getMeasuredHeight.
        onMeasureListener?.onMeasured(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    /** Receives the measured width and height in pixels after each measure pass. */
    interface MeasureListener {
        fun onMeasured(width: Int, height: Int)
    }


    /**
     * Passing null stops further callbacks.
     */
    fun setOnMeasureListener(listener: MeasureListener?) {
        this.onMeasureListener = listener
    }
}
