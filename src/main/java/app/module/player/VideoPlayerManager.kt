package app.module.player

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.module.wallpaper.view.callback.PlayStateListener
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.mc.cpyr.module_player.AmazingVideoPlayer
import com.mc.cpyr.module_player.BindLifecycleObserver
import com.mc.cpyr.module_player.PlayState
import com.mc.cpyr.module_player.PlayStateWrapper

/**
 * Plays one video at a time in a page's container through the module player ([AmazingVideoPlayer], looping), bound
 * to [owner]'s lifecycle by the module's [BindLifecycleObserver] (paused with the page, played when it resumes,
 * released when it is destroyed); stops it when asked or when another plays. The player's state goes to the
 * [PlayStateListener] given with the video.
 */
class VideoPlayerManager(private val context: Context, private val owner: LifecycleOwner) {
    private var video: AmazingVideoPlayer? = null
    private var binder: BindLifecycleObserver? = null
    private var listener: PlayStateListener? = null
    private val stateObserver = Observer<PlayStateWrapper> { listener?.onStateChanged(it.playState) }

    fun play(container: ViewGroup, url: String, listener: PlayStateListener) {
        stop()
        this.listener = listener
        val player = AmazingVideoPlayer(context)
        player.playerView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        container.addView(player.playerView)
        player.player.repeatMode = Player.REPEAT_MODE_ALL
        player.player.setMediaItem(MediaItem.fromUri(url))
        player.player.prepare()
        player.stateLiveData.observe(owner, stateObserver)
        video = player
        binder = BindLifecycleObserver(player).also { owner.lifecycle.addObserver(it) }
    }

    fun stop() {
        val player = video ?: return
        binder?.let { owner.lifecycle.removeObserver(it) }
        player.stateLiveData.removeObserver(stateObserver)
        (player.playerView.parent as? ViewGroup)?.removeView(player.playerView)
        player.player.release()
        video = null
        binder = null
        listener?.onStateChanged(PlayState.COMPLETE)
        listener = null
    }
}
