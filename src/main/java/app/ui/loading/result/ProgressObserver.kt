/*
 * Drives the loading dialog's progress from animation events. A named event carries the percentage
 * as text, which updates the label and bar. An end event marks the page loaded and completes
 * loading.
 */
package app.ui.loading.result

import app.animation.tween.AnimationEvent
import app.codec.ByteStrings
import androidx.lifecycle.Observer

/**
 * Progress Observer 
 */
class ProgressObserver<T>(val owner: ItemClickOwnerC) : Observer<Any?> {
    override fun onChanged(p0: Any?) {
        val event = p0 as AnimationEvent
        if (event.isNamed) {
            event.name?.apply {
                try {
                    // A name of "42.7" shows "42%" and sets the bar to 42, because the fraction is
                    // cut off.
                    val progress = this.toFloat()
                    owner.dialog.binding.percentText.text = "${progress.toInt()}%"
                    owner.dialog.binding.progressBar.progress = progress.toInt()
                } catch (e: Exception) {
                    LoadingResultDialog.create(LoadingResultDialog.TAG).log(
                        ByteStrings.decode(
                            byteArrayOf(),
                            0xEA
                        ) + e.message
                    )
                    // A name that is not a number is logged, and the bar falls back to 10.
                    owner.dialog.binding.progressBar.progress = 10
                }
            }
        } else if (event.isEnd) {
            owner.dialog.isPageLoaded = true
            owner.dialog.completeLoading()
        }
    }
}
