/*
 * When a ratio is set, the frame's height follows its padded width at that ratio; otherwise it
 * acts as a plain FrameLayout. onMeasure stores scale and onLayout reads it, so layout depends on
 * measure having run first. The first child is sized at exactly ratioWidth by ratioHeight and
 * fitted with scaleX and scaleY instead of being resized.
 */
package ui.layout

import android.content.Context
import android.widget.FrameLayout

class AspectRatioFrameLayout : FrameLayout {

    @JvmField
    var ratioWidth = 0
    @JvmField
    var ratioHeight = 0
    @JvmField
    var mode = 0
    @JvmField
    var scale = 1f

    constructor(context: Context): super(context, null, 0)

    /**
     * Ratio mode needs mode to be exactly 4 and both ratio sides to be positive, which also stops
     * onMeasure from dividing by a zero ratioWidth.
     */
    fun isRatioSet(): Boolean {
        return mode == 4 && ratioWidth > 0 && ratioHeight > 0
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if(isRatioSet()) {
            val child = getChildAt(0)
            if(child != null) {
                val defWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
                val targetWidth = defWidth - (paddingStart + paddingEnd)

                // Example: a 1080 px width with no padding and a ratio of 1920 by 1080 gives a
                // scale of 0.5625 and a targetHeight of 607, because toInt drops the fraction.
                scale = targetWidth / ratioWidth.toFloat()

                val targetHeight = (ratioHeight * scale).toInt()

                val defHeight = targetHeight + (paddingTop + paddingBottom)

                setMeasuredDimension(defWidth, defHeight)

                val innerWidth = MeasureSpec.makeMeasureSpec(ratioWidth, MeasureSpec.EXACTLY)
                val innerHeight = MeasureSpec.makeMeasureSpec(ratioHeight, MeasureSpec.EXACTLY)

                child.measure(innerWidth, innerHeight)
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
        }
        else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if(isRatioSet()) {
            val child = getChildAt(0)
            if (child != null) {
                // The child keeps its ratio size, is centered and scaled to fit the padded area
                val width = right - left
                val height = bottom - top
                val innerWidth = width - paddingStart - paddingEnd
                val innerHeight = height - paddingTop - paddingBottom
                // In that example deltaWidth is 840, so the child spans -420 to 1500, which is
                // 1920 wide and centred. Scaling about the default centre pivot shrinks it back
                // onto 0 to 1080.
                val deltaWidth = ratioWidth - innerWidth
                val deltaHeight = ratioHeight - innerHeight
                val cleft = paddingStart - (deltaWidth / 2)
                val cright = width + (deltaWidth / 2) - paddingEnd
                val ctop = paddingTop - (deltaHeight / 2)
                val cbottom = height + (deltaHeight / 2) - paddingBottom
                child.scaleX = scale
                child.scaleY = scale
                child.layout(cleft, ctop, cright, cbottom)
            }
        }
        else {
            super.onLayout(changed, left, top, right, bottom)
        }
    }
}
