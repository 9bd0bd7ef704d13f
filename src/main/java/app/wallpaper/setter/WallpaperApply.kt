package app.wallpaper.setter

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import app.module.wallpaper.dialog.SetWallpaperDialog
import app.module.wallpaper.view.callback.WallpaperServiceListener
import com.mc.cpyr.module_wallpaper.view.fragment.showDialog
import com.vellafen.openlib.ui.wallpaper.WallPaperFragment
import oh.os.nw.LiveWallpaperService

/**
 * Applies the shown wallpaper with the parts the page's apply button uses: a picture through the set-wallpaper
 * dialog (home, lock or both), a video through the system's live-wallpaper chooser for [LiveWallpaperService], which
 * tells the page once it is set.
 */
fun WallPaperFragment.applyWallpaper() {
    if (isImage()) {
        SetWallpaperDialog().showDialog(parentFragmentManager, SetWallpaperDialog::class.java.simpleName)
    } else if (isVideo()) {
        LiveWallpaperService.applyListener = WallpaperServiceListener(this)
        startActivity(
            Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                ComponentName(requireContext(), LiveWallpaperService::class.java)
            )
        )
    }
}
