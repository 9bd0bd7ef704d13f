/*
 * Dismisses the folder popup when a touch lands outside it, logging first, and returns false in
 * every case so the touch still gets its normal handling.
 */
package app.ui.folder.popup

import app.codec.ByteStrings
import android.util.Log
import android.view.MotionEvent
import android.view.View

class OutsideTouchListener(private val popupWindow: FolderPopupWindow) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            Log.i(ByteStrings.decode(byteArrayOf(), 8), ByteStrings.decode(byteArrayOf(), 88))
            popupWindow.dismiss()
        }
        return false
    }
}
