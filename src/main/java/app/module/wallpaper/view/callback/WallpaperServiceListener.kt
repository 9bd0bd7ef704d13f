package app.module.wallpaper.view.callback

/** What the live wallpaper service tells the detail page once it is set (the page notes it as applied). */
typealias WallpaperServiceListener = app.wallpaper.module.ui.page.handler.WallpaperAppliedHandler
