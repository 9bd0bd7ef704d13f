package app.module.wallpaper.dialog

/** The dialog that sets a picture as home / lock / both wallpapers. */
typealias SetWallpaperDialog = app.wallpaper.tip.dialog.WallpaperTipDialog
