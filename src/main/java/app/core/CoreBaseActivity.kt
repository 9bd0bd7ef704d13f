/*
 * Subclasses WallpaperActivity without adding or overriding any members.
 */
package app.core

import app.wallpaper.WallpaperActivity

class CoreBaseActivity : WallpaperActivity() {
}
