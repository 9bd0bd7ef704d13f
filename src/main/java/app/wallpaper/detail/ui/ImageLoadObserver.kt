/*
 * Given a Cache2, observes it with the detail fragment as lifecycle owner, sending changes to a
 * DetailStatusObserver built around this object.
 */
package app.wallpaper.detail.ui

import android.widget.ImageView
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import shared.livedata.Cache2

class ImageLoadObserver(
    val fragment: WallpaperDetailFragment,
    val imageView: ImageView
) : Function1<Cache2, Unit> {

    override fun invoke(it: Cache2) {
        it.observe(fragment, DetailStatusObserver(this))
    }

}
