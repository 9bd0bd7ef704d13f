package app.wallpaper.main.common.model

/** One wallpaper of the detail page. */
typealias WallpaperItem = app.module.common.bean.WallpaperBean
