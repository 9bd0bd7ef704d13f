package com.mc.cpyr.module_player

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

/** The play state as the player module posts it. */
typealias PlayStateWrapper = app.player.state.PlayStateWrapper

/**
 * The module player: an ExoPlayer shown in its [playerView], with its play state in [stateLiveData]
 * (as [BindLifecycleObserver] drives it with its page's lifecycle).
 */
class AmazingVideoPlayer(context: Context) {
    @JvmField
    val player: ExoPlayer = ExoPlayer.Builder(context).build()

    @JvmField
    val playerView: PlayerView = PlayerView(context).also { it.player = player }

    @JvmField
    val stateLiveData = MutableLiveData<PlayStateWrapper>()

    fun pause() {
        player.playWhenReady = false
    }
}
