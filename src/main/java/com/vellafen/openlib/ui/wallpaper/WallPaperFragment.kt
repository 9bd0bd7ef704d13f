package com.vellafen.openlib.ui.wallpaper

import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

/** The wallpaper page that applies the shown wallpaper (`/wallpaper/detail`), under the open library's name. */
typealias WallPaperFragment = WallpaperDetailFragment
