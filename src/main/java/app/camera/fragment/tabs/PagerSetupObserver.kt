package app.camera.fragment.tabs

import android.os.Bundle
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import app.protect.text.codec.core.StringDecoder
import o0oo0ooO.oO0OOOO0.o0oOo0O0

class PagerSetupObserver(private val fragment: FenriZaFragment) : o0oOo0O0<List<String>> {
    override fun onChanged(list: List<String>) {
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
        fragment.pagerAdapter = CleanupDialog(fragment, list, fragment)
        fragment.getBinding().pager.apply {
            offscreenPageLimit = 1
            fragment.getBinding().pager.setSaveEnabled(false)
            adapter = fragment.pagerAdapter
        }

        O00OOO.ooOooOoo.o0o000O0.o0ooOO00.oooOOo0.ooOOoo0O(
            fragment.getBinding().tab,
            fragment.getBinding().pager,
            true,
            true,
            TabItemConfigurator(fragment, list)
        ).o0o000O0()

        val tab = fragment.getBinding().tab
        val listener = TabSelectedListener(fragment)
        if (!tab.oooOOo0.contains(listener)) {
            tab.oooOOo0.add(listener)
        }
        fragment.updateTabState(fragment.getBinding().tab.oooOoO0O(0), true)
    }
}
