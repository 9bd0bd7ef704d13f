package app.module.player

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.VideoView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.module.wallpaper.view.callback.PlayStateListener
import com.mc.cpyr.module_player.PlayState

/**
 * Plays one video at a time in a page's container (Android's VideoView, looping); stops it when asked, when another
 * plays, or when [owner] is destroyed. The state goes to the [PlayStateListener] given with the video.
 */
class VideoPlayerManager(private val context: Context, owner: LifecycleOwner) : DefaultLifecycleObserver {
    private var videoView: VideoView? = null
    private var listener: PlayStateListener? = null

    init {
        owner.lifecycle.addObserver(this)
    }

    fun play(container: ViewGroup, url: String, listener: PlayStateListener) {
        stop()
        this.listener = listener
        val view = VideoView(context)
        view.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        view.setOnPreparedListener { player ->
            player.isLooping = true
            listener.onStateChanged(PlayState.PLAYING)
        }
        view.setOnErrorListener { _, _, _ ->
            listener.onStateChanged(PlayState.COMPLETE)
            true
        }
        container.addView(view)
        view.setVideoPath(url)
        view.start()
        videoView = view
    }

    fun stop() {
        val view = videoView ?: return
        view.stopPlayback()
        (view.parent as? ViewGroup)?.removeView(view)
        videoView = null
        listener?.onStateChanged(PlayState.COMPLETE)
        listener = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        stop()
    }
}
