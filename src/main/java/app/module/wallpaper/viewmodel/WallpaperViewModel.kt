package app.module.wallpaper.viewmodel

import app.module.base.ui.BaseViewModel

/** The wallpaper detail page's model, shared by the activity's pages. */
class WallpaperViewModel : BaseViewModel()
