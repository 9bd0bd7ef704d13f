/*
 * Serves a fixed list of fragments as ViewPager pages, one per list index.
 */
package app.cleanup.sort

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentManager

/**
 * Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is resumed.
 */
class TabPagerAdapter constructor(
    val fragments: List<Fragment>,
    fm: FragmentManager
) : FragmentPagerAdapter(fm, 1){

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Return the number of views available.
     */
    override fun getCount(): Int {
        return fragments.size
    }

}
