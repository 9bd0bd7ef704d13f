/*
 * Consumes back key events with no repeat, so a dialog using this listener ignores back.
 */
package app.ui.base2

import android.content.DialogInterface
import android.view.KeyEvent

object DialogBackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK && event!!.repeatCount == 0
    }
}
