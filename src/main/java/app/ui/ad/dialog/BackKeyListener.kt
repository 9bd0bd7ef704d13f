/*
 * Returns true for any KEYCODE_BACK event regardless of action, swallowing back presses, and false
 * for all other keys so they pass on.
 */
package app.ui.ad.dialog

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return false

    }

}
