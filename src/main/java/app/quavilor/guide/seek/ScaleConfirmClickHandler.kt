/*
 * Applies the dialog seek bar's current progress as the text scale, then dismisses the dialog.
 */
package app.quavilor.guide.seek

import android.view.View

class ScaleConfirmClickHandler(private val fragment: TextScaleDialogFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val process = fragment.binding.scaleSeekBar.progress
        fragment.applyTextScale(process)
        fragment.dismiss()
    }
}
