package lib.media

import androidx.media2.player.MediaPlayer

/** Starts a native ad's video once its player is prepared. */
class PreparedListener(private val player: MediaPlayer) : Runnable {
    override fun run() {
        player.play()
    }
}
