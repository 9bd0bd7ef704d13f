/*
 * Sets activity.isShowing on each press-down and returns false, so the touch is not consumed and
 * the view still handles it.
 */
package ad.status.ui

import android.view.MotionEvent
import android.view.View
import app.changebg.edit.BackgroundEditActivity

class TouchFlagListener(
    private val activity: BackgroundEditActivity
): View.OnTouchListener {
    override fun onTouch(
        v: View?,
        event: MotionEvent
    ): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            activity.isShowing = true
        }
        return false
    }
}
