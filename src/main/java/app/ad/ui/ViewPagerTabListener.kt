/*
 * Keeps a ViewPager2 in step with a TabLayout by moving the pager to each newly selected tab's
 * position, while reselection and unselection are ignored.
 */
package app.ad.ui

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class ViewPagerTabListener(var viewPager: ViewPager2) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab leaves the pager where it is.
        tab?.let {
            viewPager.setCurrentItem(it.position)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
