/*
 * Draws a CardView whose four corners can each take their own radius, read once from layout
 * attributes. The constructor fills the radius fields from the RadiusCardView styleable, where a
 * missing attribute gives 0, a square corner. Each onDraw builds a rounded-rectangle path over the
 * current drawing rect and clips the canvas to it before the card draws.
 */
package com.mc.cpyr.molule_change_background.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import app.feature.shared.ui.R

class RadiusCardView : CardView {
     val topLeftRadius: Float
     val topRightRadius: Float
     val bottomLeftRadius: Float
     val bottomRightRadius: Float
    val path = Path()
    /**
     * Built anew on each read from getDrawingRect, so it follows size and scroll changes; an
     * unscrolled 200x100 view gives (0, 0, 200, 100).
     */
    val rectF: RectF
        get() {
            val rect = Rect()
            getDrawingRect(rect)
            return RectF(rect)
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView)
        topLeftRadius = typedArray.getDimension(R.styleable.RadiusCardView_topLeftRadius, 0f)
        topRightRadius = typedArray.getDimension(R.styleable.RadiusCardView_topRightRadius, 0f)
        bottomLeftRadius = typedArray.getDimension(R.styleable.RadiusCardView_bottomLeftRadius, 0f)
        bottomRightRadius = typedArray.getDimension(R.styleable.RadiusCardView_bottomRightRadius, 0f)
        typedArray.recycle()
    }

    public override fun onDraw(canvas: Canvas) {
        val rectF = rectF

        //左上、右上、右下、左下
        val floats = floatArrayOf(topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius)
        // The path is reused across draws, so without a reset each frame would add another shape
        // to it.
        path.reset()
        path.addRoundRect(rectF, floats, Path.Direction.CW)
        // The clip must come before super.onDraw so the card's own drawing is cut to the corners.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
