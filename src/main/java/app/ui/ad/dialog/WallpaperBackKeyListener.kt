package app.ui.ad.dialog

import android.content.DialogInterface
import android.view.KeyEvent

class WallpaperBackKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Consume the back key so it does not close the dialog
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return false
    }
}
