/*
 * Maps focus changes to one of two click listeners: gaining focus calls the first, losing it the
 * second. Null listeners are skipped.
 */
package app.ui.listener

import android.view.View
import app.player.popup.listener.ViewEventListener

class FocusClickAdapter(@JvmField val onFocusListener: View.OnClickListener?,
                        @JvmField val onBlurListener: View.OnClickListener?)
    : ViewEventListener {
    override fun onEvent(v: View, hasFocus: Boolean): Boolean {
        if (hasFocus) onFocusListener?.onClick(v) else onBlurListener?.onClick(v)

        // Returning true reports every focus event as consumed, whichever branch ran.
        return true
    }
}
