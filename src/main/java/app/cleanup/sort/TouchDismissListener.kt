/*
 * Dismisses the sort popup when a touch lands outside it.
 */
package app.cleanup.sort

import android.view.MotionEvent
import android.view.View

/**
 * 实现点击其他区域能关闭 popupWindow
 */
class TouchDismissListener(private val popup: SortPopupWindow) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val action = event.action
        when (action) {
            MotionEvent.ACTION_OUTSIDE -> {
                popup.dismiss()
            }
        }
        // Returning false leaves the event unconsumed, so other touch handling still runs.
        return false
    }
}
