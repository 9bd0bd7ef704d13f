package app.anim.fly

import android.media.MediaPlayer

/**
 * 持有 MediaPlayer。
 */
object MediaPlayerHolder {
    @JvmField
    var player: MediaPlayer? = null
}
