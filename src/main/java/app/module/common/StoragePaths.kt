package app.module.common

import app.core.base.delegate.AppComponentHolder
import java.io.File

/** Where the wallpaper module keeps its files. */
object StoragePaths {
    /** The downloaded video wallpaper (one at a time: a new download replaces it), which the live wallpaper plays. */
    @JvmStatic
    fun videoWallpaperPath(): String {
        val context = AppComponentHolder.baseAppComponent.context()
        val dir = context.getExternalFilesDir(null) ?: context.filesDir
        return File(dir, "wallpaper" + File.separator + "video_wallpaper.mp4").absolutePath
    }
}
