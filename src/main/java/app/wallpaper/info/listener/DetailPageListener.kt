package app.wallpaper.info.listener

import app.module.common.bean.WallpaperBean
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

/**
 * The wallpaper detail page's pager listener (`PageChangeListener(fragment)`): the page that settles becomes the
 * page's position, its title is shown and its wallpaper shown or played; a released page stops the video.
 */
fun PageChangeListener(fragment: WallpaperDetailFragment): PageChangeListener = object : PageChangeListener {
    override fun onPageReleased() {
        fragment.videoPlayer.stop()
    }

    override fun onPageSelected(position: Int, isBottom: Boolean) {
        fragment.position = position
        val item = fragment.items[position]
        if (item is WallpaperBean) {
            fragment.getBinding().tvTitle.text = item.title
        }
        WallpaperDetailFragment.showItem(fragment, position)
    }

    override fun onPageChanged(isNext: Boolean, position: Int) {
    }
}
