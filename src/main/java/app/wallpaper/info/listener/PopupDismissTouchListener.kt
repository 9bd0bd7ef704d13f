/*
 * Closes the given InfoPopupWindow when a touch lands outside it, logging the event first.
 */
package app.wallpaper.info.listener

import android.annotation.SuppressLint
import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.codec.base64.Base64Decoder

/**
 * 弹出框的外部点击可以关闭
 *
 */
class PopupDismissTouchListener(private val mInfoPopupWindow: InfoPopupWindow) :
    View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_OUTSIDE -> {
                Log.i(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 233), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 46))
                mInfoPopupWindow.dismiss()
            }
        }

        // Returning false leaves every event unconsumed, including the outside touch that closed
        // the popup.
        return false
    }
}
