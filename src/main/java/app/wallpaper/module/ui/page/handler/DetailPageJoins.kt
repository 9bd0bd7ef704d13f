package app.wallpaper.module.ui.page.handler

import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import app.module.player.VideoPlayerManager
import app.module.wallpaper.databinding.WallpaperFragmentDetailBinding
import com.mc.cpyr.lib_camera.widget.PreviewProgressBtn
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import com.mc.cpyr.module_wallpaper.view.fragment.showContent

/** The detail page's views under the names this version of the page gives them. */
val WallpaperFragmentDetailBinding.playerView: PreviewProgressBtn
    get() = btnApply

val WallpaperFragmentDetailBinding.recyclerView: RecyclerView
    get() = rvWallpaper

val WallpaperFragmentDetailBinding.titleView: TextView
    get() = tvTitle

/** The apply button's text. */
fun PreviewProgressBtn.setImage(text: String) = showContent(text)

/** The page's video player. */
val WallpaperDetailFragment.wallpaperHelper: VideoPlayerManager
    get() = videoPlayer

fun VideoPlayerManager.release() = stop()

fun WallpaperDetailFragment.updatePlayButton() = updateApplyButton()
