package app.wallpaper.module.ui.page.handler

import androidx.lifecycle.Observer
import app.wallpaper.module.data.bean.WallpaperList
import app.wallpaper.model.OrderComparator
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment

class PlayerErrorDialog<T>(
    val fragment: WallpaperFragment
) : Observer<T> {
    // Publishes the distinct item types, sorted, as the category list.
    override fun onChanged(value: T) {
        val tabs = (value as WallpaperList)
            .items.distinctBy { it.type }.sortedWith(OrderComparator()).map { it.type }
        fragment.wallpaperViewModel.categoryList.setCategories(tabs)
    }
}
