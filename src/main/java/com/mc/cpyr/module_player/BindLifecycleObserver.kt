/*
 * Ties an AmazingVideoPlayer to a lifecycle: playback pauses on pause, restarts on resume and is
 * released on destroy, with the matching state posted to the player's LiveData; other events are
 * ignored.
 */
package com.mc.cpyr.module_player

import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView

class BindLifecycleObserver(@JvmField val player: AmazingVideoPlayer) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Pauses the spherical surface before the player; the safe cast skips plain surfaces.
            Lifecycle.Event.ON_PAUSE -> {
                // A spherical surface view has to be paused and resumed explicitly.
                (player.playerView.videoSurfaceView as? SphericalGLSurfaceView)?.onPause()
                player.pause()
            }
            Lifecycle.Event.ON_RESUME -> {
                (player.playerView.videoSurfaceView as? SphericalGLSurfaceView)?.onResume()
                Log.i(
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 126),
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 50)
                )
                // Sets playWhenReady without condition and posts PLAYING at once, before the
                // player has actually started.
                player.player.playWhenReady = true
                player.stateLiveData.postValue(PlayStateWrapper(PlayState.PLAYING))
            }
            Lifecycle.Event.ON_DESTROY -> {
                player.playerView.overlayFrameLayout?.removeAllViews()
                // COMPLETE is posted after release; the released player cannot be used again.
                player.player.release().also {
                    player.stateLiveData.postValue(
                        PlayStateWrapper(PlayState.COMPLETE)
                    )
                }
            }

            else -> return
        }
    }
}
