/*
 * Reports result -2 to the dialog, then dismisses it even if state was already saved.
 */
package ad.reward.dialog

class DismissRunnable(val dialog: AwardDialogFragment) : Runnable {
    override fun run() {
        dialog.notifyResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
