/*
 * Click handler that only dismisses the given CleanupDialog.
 */
package app.cleanup.dialog

import android.view.View

class DismissClickListener(private val dialog: CleanupDialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
