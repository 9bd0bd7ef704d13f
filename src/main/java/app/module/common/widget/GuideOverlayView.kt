package app.module.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

/** The first-visit guide laid over a page ([parentView]); the first touch takes it off again. */
class GuideOverlayView(context: Context) : View(context) {
    var parentView: ViewGroup? = null

    init {
        setBackgroundColor(Color.parseColor("#99000000"))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            parentView?.removeView(this)
        }
        return true
    }
}
