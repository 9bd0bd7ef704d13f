/*
 * Turns focus gains into clicks; losing focus does nothing, and every event is reported as
 * handled.
 */
package app.ui.listener

import android.view.View
import app.player.popup.listener.ViewEventListener

class ClickOnFocusListener(@JvmField val clickListener: View.OnClickListener?)
    : ViewEventListener {
    override fun onEvent(v: View, hasFocus: Boolean): Boolean {
        if (hasFocus) clickListener?.onClick(v)

        return true
    }
}
