/*
 * Contract for a screen that owns a TabLayout, a ViewPager and their tab list, and can insert tabs
 * or refresh them.
 */
package app.newtab.tabs

import androidx.viewpager.widget.ViewPager
import tab.TabItem
import com.google.android.material.tabs.TabLayout

interface TabsHost {
    val tabLayout: TabLayout
    val viewPager: ViewPager
    val tabs: List<TabItem>?
    fun insertTab(index: Int, tab: TabItem?)
    fun refresh()
}
