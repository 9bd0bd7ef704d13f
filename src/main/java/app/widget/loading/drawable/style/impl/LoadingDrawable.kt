package app.widget.loading.drawable.style.impl

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock

/** The loading spinner of the app's progress bars: an arc that turns once a second while it runs. */
class LoadingDrawable : Drawable(), Animatable {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = 0xFFFFFFFF.toInt()
    }
    private val arc = RectF()
    private var startedAt = 0L
    private var running = false

    override fun draw(canvas: Canvas) {
        val inset = paint.strokeWidth
        arc.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset)
        val turn = if (running) (SystemClock.uptimeMillis() - startedAt) % 1000L * 360f / 1000f else 0f
        canvas.drawArc(arc, turn, 270f, false, paint)
        if (running) invalidateSelf()
    }

    override fun start() {
        if (!running) {
            running = true
            startedAt = SystemClock.uptimeMillis()
            invalidateSelf()
        }
    }

    override fun stop() {
        running = false
    }

    override fun isRunning(): Boolean = running

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
