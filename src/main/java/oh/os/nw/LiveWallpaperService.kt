package oh.os.nw

import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import app.module.common.StoragePaths
import app.module.wallpaper.view.callback.WallpaperServiceListener
import java.io.File

/**
 * The video live wallpaper: plays the downloaded video ([StoragePaths.videoWallpaperPath]) on the wallpaper's
 * surface, looping and muted, while it is visible; tells [applyListener] once it is set.
 */
class LiveWallpaperService : WallpaperService() {

    companion object {
        @JvmStatic
        var applyListener: WallpaperServiceListener? = null
    }

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        private var player: MediaPlayer? = null

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            val file = File(StoragePaths.videoWallpaperPath())
            if (!file.exists()) return
            player = MediaPlayer().apply {
                setSurface(holder.surface)
                setDataSource(file.absolutePath)
                isLooping = true
                setVolume(0f, 0f)
                prepare()
                start()
            }
            if (!isPreview) {
                applyListener?.invoke(0, true)
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            val p = player ?: return
            if (visible) p.start() else p.pause()
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            player?.release()
            player = null
        }
    }
}
