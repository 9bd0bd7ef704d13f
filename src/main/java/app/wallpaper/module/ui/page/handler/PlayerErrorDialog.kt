/*
 * Turns an observed WallList into the tab list: one entry per item type, ordered by
 * OrderComparator, written to the categories value of the fragment's wallpaperViewModel.
 */
package app.wallpaper.module.ui.page.handler

import androidx.lifecycle.Observer
import app.ui.imagecard.model.WallList as WallpaperList
import app.wallpaper.model.OrderComparator
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment

class PlayerErrorDialog<T>(
    val fragment: WallpaperFragment
) : Observer<T> {
    // Publishes the distinct item types, sorted, as the category list.
    override fun onChanged(value: T) {
        // distinctBy keeps the first item of each type, and this throws if value is not a
        // WallList, items is null or a kept type is null.
        val tabs = (value as WallpaperList)
            .items!!.distinctBy { it.type }.sortedWith(OrderComparator<Any>()).map { it.type!! }
        fragment.wallpaperViewModel.categories.value = tabs
    }
}
