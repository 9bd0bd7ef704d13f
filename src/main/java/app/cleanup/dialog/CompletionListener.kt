/*
 * When playback finishes, suspends the dialog's video view and then dismisses the dialog.
 */
package app.cleanup.dialog

import android.media.MediaPlayer

class CompletionListener(
    private val dialog: VideoDialog
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        dialog.binding.videoView.suspend()
        dialog.dismiss()
    }
}
