/*
 * Dismisses the video dialog whenever its MediaPlayer reports an error.
 */
package app.cleanup.dialog

import android.media.MediaPlayer

class PlaybackErrorListener(private val dialog: VideoDialog) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        dialog.dismiss()
        // Returning false marks the error unhandled, so MediaPlayer then calls its completion
        // listener.
        return false
    }
}
