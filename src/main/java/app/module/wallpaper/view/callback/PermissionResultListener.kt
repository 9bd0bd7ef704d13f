package app.module.wallpaper.view.callback

import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

/** The storage tip's result on the detail page: confirmed (-1), the apply button is shown afresh. */
class PermissionResultListener(val fragment: WallpaperDetailFragment) : (Int) -> Unit {
    override fun invoke(code: Int) {
        if (code == -1 && fragment.view != null) {
            fragment.updateApplyButton()
        }
    }
}
