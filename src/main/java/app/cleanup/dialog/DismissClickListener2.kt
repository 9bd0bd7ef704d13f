/*
 * On a click, notifies the dialog's optional listener of cancellation, then dismisses the dialog.
 */
package app.cleanup.dialog

import android.view.View

class DismissClickListener2(
    private val dialog: RecycleConfirmDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.listener?.onCancel()
        dialog.dismiss()
    }
}
