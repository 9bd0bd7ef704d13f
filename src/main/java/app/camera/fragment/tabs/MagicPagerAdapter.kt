/*
 * Pager adapter bound to hostFragment's child fragment manager and lifecycle. It takes its page
 * count from the given list but builds its pages from parent's itemList.
 */
package app.camera.fragment.tabs

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

class MagicPagerAdapter(
    parent: FenriZaFragment,
    childFragment: List<Fragment>,
    hostFragment: Fragment
) :
    FragmentStateAdapter(
        hostFragment.childFragmentManager, hostFragment.lifecycle
    ) {
    val fragment = parent
    val fragments: List<Fragment> = childFragment
    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * position runs from 0 until fragments.size, so itemList must hold at least that many entries
     * or this indexing throws.
     */
    override fun createFragment(position: Int): Fragment {
        return fragment.itemList[position]

    }


}
