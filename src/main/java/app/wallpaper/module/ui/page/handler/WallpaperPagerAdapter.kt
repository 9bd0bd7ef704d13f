/*
 * Feeds wallpaper pages to a ViewPager2 through FragmentStateAdapter, bound to the host fragment's
 * child fragment manager and lifecycle.
 */
package app.wallpaper.module.ui.page.handler

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment

class WallpaperPagerAdapter(
    val wallpaperFragment: WallpaperFragment,
    val pages: List<*>,
    fragment: Fragment
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    /**
     * The count comes from pages while createFragment reads wallpaperFragment.items, so both lists
     * need the same length and order.
     */
    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment {
        return wallpaperFragment.items[position] as Fragment
    }
}
