/*
 * Reacts to a result code for the loading dialog. Any code other than -1 shows a toast and closes
 * both the dialog and its activity. A code of -1 shows another toast and lets loading go on.
 */
package app.ui.loading.result

import app.codec.ByteStrings
import app.config.cache2.EventDispatcher

/**
 * Progress Dismiss Lambda 
 */
class ProgressDismissLambda(val dialog: LoadingResultDialog) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        if (p1 != -1) {
            EventDispatcher.ToastHelper.show(
                ByteStrings.decode(
                    byteArrayOf(),
                    0xF9,
                )
            )
            dialog.dismissAllowingStateLoss()
            dialog.requireActivity().finish()
        } else {
            EventDispatcher.ToastHelper.show(
                ByteStrings.decode(
                    byteArrayOf(),
                    0x2D
                )
            )
            dialog.isNavigating = false
            // If the bar reads exactly 99, loading is completed here; any other value leaves it
            // running.
            if (dialog.binding.progressBar.progress == 99) {
                dialog.completeLoading()
            }
        }
    }
}
