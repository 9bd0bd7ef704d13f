/*
 * Copies the isSet flag of a (childIndex, isSet) callback onto the detail fragment; childIndex is
 * ignored.
 */
package app.wallpaper.module.ui.page.handler

import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

class WallpaperAppliedHandler(
    val fragment: WallpaperDetailFragment
) : (Int, Boolean) -> Unit {

    override fun invoke(childIndex: Int, isSet: Boolean) {
        fragment.wallpaperApplied = isSet
    }
}
