package app.wallpaper

import androidx.appcompat.app.AppCompatActivity

/** The base of the wallpaper module's pages (app.core.CoreBaseActivity): an AppCompat activity whose fragments fill its content. */
open class WallpaperActivity : AppCompatActivity()
