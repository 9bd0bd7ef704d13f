/*
 * Rebuilds a FenriZaFragment's pager from a list of strings. It refills the item list with one
 * PageFragment per entry, installs a new MagicPagerAdapter and links the tabs with
 * TabLayoutMediator. It then adds a tab listener and styles the first tab.
 */
package app.camera.fragment.tabs

import android.os.Bundle
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import app.codec.StringDecoder
import androidx.lifecycle.Observer

class PagerSetupObserver(private val fragment: FenriZaFragment) : Observer<List<String>> {
    override fun onChanged(list: List<String>) {
        // Clearing first stops the previous pages from staying in front of the new ones.
        fragment.getItemList().clear()
        // One page per entry, carrying the entry and its position as arguments
        list.forEachIndexed { index, s ->
            fragment.getItemList().add(PageFragment().apply {
                arguments = Bundle().apply {
                    putString(StringDecoder.decode(byteArrayOf(), 102), s)
                    putInt(StringDecoder.decode(byteArrayOf(), 58), index)
                }
            })
        }
        fragment.pagerAdapter = MagicPagerAdapter(fragment, fragment.getItemList(), fragment)
        fragment.getBinding().pager.apply {
            offscreenPageLimit = 1
            // The pager does not save or restore its own page state across rebuilds.
            fragment.getBinding().pager.setSaveEnabled(false)
            adapter = fragment.pagerAdapter
        }

        com.google.android.material.tabs.TabLayoutMediator(
            fragment.getBinding().tab,
            fragment.getBinding().pager,
            true,
            true,
            TabItemConfigurator(fragment, list)
        ).attach()

        val tab = fragment.getBinding().tab
        val listener = TabSelectedListener(fragment)
        tab.addOnTabSelectedListener(listener)
        // The listener is added after attach has already selected the first tab, so that tab is
        // styled here. On an empty list, getTabAt(0) passes null.
        fragment.updateTabState(fragment.getBinding().tab.getTabAt(0), true)
    }
}
