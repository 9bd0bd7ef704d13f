package app.module.wallpaper.view.callback

import android.view.View
import android.widget.ImageView
import com.mc.cpyr.module_player.PlayState
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

/** A video wallpaper's page: its cover picture gives way while the video plays and comes back when it stops. */
class PlayStateListener(val fragment: WallpaperDetailFragment, val cover: ImageView) {
    fun onStateChanged(state: PlayState) {
        if (!fragment.isAdded) return
        cover.visibility = if (state == PlayState.PLAYING) View.GONE else View.VISIBLE
    }
}
