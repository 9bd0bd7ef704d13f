/*
 * Logs each close-button click and, only for full-screen dialogs, ends the dialog with result code
 * -2.
 */
package ad.dialog

import android.view.View
import app.crash.Log2
import guard.text.TextDecoder

class CloseClickListener(private val fragment: AdDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        Log2.log(
            TextDecoder.decode(byteArrayOf(), 69),
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 102)
        )
        if (fragment.params.fullScreen) {
            fragment.setResultCode(-2)
            fragment.dismissAllowingStateLoss()
        }
    }
}
