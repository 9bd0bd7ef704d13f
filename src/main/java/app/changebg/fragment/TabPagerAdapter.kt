/*
 * Supplies ViewPager2 pages from the host fragment's tab list.
 */
package app.changebg.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

class TabPagerAdapter(
    val fragment: BgMainFragment,
    activity: FragmentActivity
) : FragmentStateAdapter(activity.getSupportFragmentManager(), activity.lifecycle) {
    /**
     * The count comes from titles, so titles and the tab list must stay the same length for
     * createFragment's lookup.
     */
    override fun getItemCount(): Int {
        return fragment.getTitles().size
    }

    override fun createFragment(position: Int): Fragment {
        return fragment.getTabList().get(position) as Fragment
    }
}
