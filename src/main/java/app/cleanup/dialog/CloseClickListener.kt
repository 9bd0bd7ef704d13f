/*
 * Close-button handler for the cleanup dialog. It dispatches a tracking event through
 * EventDispatcher and then dismisses the dialog.
 */
package app.cleanup.dialog

import android.view.View
import app.config.cache2.EventDispatcher

class CloseClickListener(private val fragment: CleanupDialogFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        EventDispatcher.instance.onEvent(
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 26)
        )
        fragment.dismiss()
    }
}
