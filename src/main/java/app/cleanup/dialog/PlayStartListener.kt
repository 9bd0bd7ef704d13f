/*
 * Starts the given video view as soon as its media player reports that it is prepared.
 */
package app.cleanup.dialog

import android.media.MediaPlayer
import android.widget.VideoView

class PlayStartListener(
    private val videoView: VideoView
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer) {
        videoView.start()
    }
}
