/*
 * Rebuilds the wallpaper tab pager each time a list of tab titles arrives. Each title becomes a
 * WallpaperTabFragment holding the title in its arguments. A new page adapter is then installed on
 * the view pager, TabLayoutMediator links tabs to pages with TabTitleConfigurator naming them, and
 * the first tab gets the selected style.
 */
package app.wallpaper.detail.ui

import android.os.Bundle
import app.codec.base64.Base64Decoder
import app.wallpaper.main.common.util.Logger
import com.google.android.material.tabs.TabLayoutMediator as TabPagerMediator
import app.wallpaper.module.ui.page.handler.WallpaperPagerAdapter as WallpaperTabPageAdapter
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment
import androidx.lifecycle.Observer as OnChangedObserver

class WallpaperTabsObserver constructor(val fragment: WallpaperFragment) :
    OnChangedObserver<List<String>> {
    override fun onChanged(it: List<String>) {
        Logger.createLogger().log(Base64Decoder.decode(byteArrayOf(), 12))
        // Cleared first so that a new emission replaces the pages instead of adding to them.
        fragment.items.clear()
        it.forEach { title ->
            val key = Base64Decoder.decode(byteArrayOf(), 70)
            val tabFragment = WallpaperTabFragment()
            val bundle = Bundle()
            bundle.putString(key, title)
            tabFragment.arguments = bundle
            fragment.items.add(tabFragment)
        }
        WallpaperTabPageAdapter(fragment, it, fragment).apply pageAdapter@{
            fragment.binding.viewPager.apply {
                offscreenPageLimit = 1
                isSaveEnabled = false
                this.adapter = this@pageAdapter
            }
            TabPagerMediator(
                fragment.binding.tabLayout,
                fragment.binding.viewPager,
                true,
                true,
                TabTitleConfigurator(it)
            ).attach()

            fragment.binding.tabLayout.addOnTabSelectedListener(WallpaperTabListener(fragment))
            // For an empty title list getTabAt(0) returns null, and that null is passed to
            // updateTabStyle.
            val tab = fragment.binding.tabLayout.getTabAt(0)
            fragment.updateTabStyle(
                tab,
                true
            )
        }
    }

}
