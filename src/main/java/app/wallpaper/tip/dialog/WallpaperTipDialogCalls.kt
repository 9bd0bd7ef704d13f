package app.wallpaper.tip.dialog

import android.graphics.Bitmap

/** The tip dialog's steps in the forms its click actions call them: the dialog's own, for the given dialog. */
fun WallpaperTipDialog.Companion.setLockWallpaper(owner: WallpaperTipDialog, bitmap: Bitmap) = owner.setLockWallpaper(bitmap)

fun WallpaperTipDialog.Companion.setHomeWallpaper(owner: WallpaperTipDialog, bitmap: Bitmap) = owner.setHomeWallpaper(bitmap)

fun WallpaperTipDialog.Companion.showDialog(owner: WallpaperTipDialog) = owner.showAnimation()

/** Shows the "wallpaper set" animation. */
fun WallpaperTipDialog.showDialog() = showAnimation()
