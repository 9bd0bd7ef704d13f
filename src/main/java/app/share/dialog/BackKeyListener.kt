/*
 * Consumes back-key events for a dialog and reports every other key as unhandled, so other keys
 * still reach the dialog.
 */
package app.share.dialog

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener : DialogInterface.OnKeyListener {
    /**
     * 拦截返回键，避免返回键关闭对话框
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
