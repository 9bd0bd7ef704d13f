package app.wallpaper.setter

import com.vellafen.openlib.ui.wallpaper.WallPaperFragment

/** Applies the shown wallpaper through the page's own apply button (picture: set-wallpaper dialog; video: live wallpaper). */
fun WallPaperFragment.applyWallpaper() {
    getBinding().btnApply.performClick()
}
