/*
 * A tap on the video stops playback, suspends the video view and dismisses the dialog.
 */
package app.cleanup.dialog

import android.view.View

class StopClickListener(
    private val dialog: VideoDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.binding.videoView.stopPlayback()
        dialog.binding.videoView.suspend()
        dialog.dismiss()
    }
}
