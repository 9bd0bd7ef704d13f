/*
 * Rebuilds the tabs whenever the observed title list changes. It refills the host fragment's
 * titles and tab list with one new ChangeBgFragment per title, then refreshes the pager.
 */
package app.changebg.fragment

import android.os.Bundle
import app.codec.ByteStrings
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment
import androidx.lifecycle.Observer
import ui.binding.BgMainBinding

class TabPagesObserver<T>(
    val fragment: BgMainFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        val list = value as List<String>
        val fragment = fragment
        // Clearing both lists together keeps them index-aligned for the pager adapter and the tab
        // binder.
        fragment.getTabList().clear()
        fragment.getTitles().clear()
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next() as String
            fragment.getTitles().add(next)
            fragment.getTabList().add(
                ChangeBgFragment().apply {
                    arguments = Bundle().apply {
                        // Each page receives its own title as a string argument.
                        putString(ByteStrings.decode(byteArrayOf(), 73), next)
                    }
                }
            )
        }
        val viewPager = (fragment.getBinding() as BgMainBinding).viewPager
        // Nothing is refreshed if no adapter is attached yet.
        val adapter = viewPager.getAdapter()
        if (adapter != null) {
            adapter.notifyDataSetChanged()
        }
    }
}
