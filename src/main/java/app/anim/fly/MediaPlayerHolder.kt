package app.anim.fly

import android.media.MediaPlayer

/**
 * 持有 MediaPlayer。
 */
object MediaPlayerHolder {
    @JvmField
    var player: MediaPlayer? = null

    /** The lucky wheel's name for [player]. */
    @JvmStatic
    var mediaPlayer: MediaPlayer?
        get() = player
        set(value) {
            player = value
        }
}
