/*
 * Serves tab fragments to a ViewPager from a list that update replaces wholesale.
 */
package app.newtab.tabs.pager

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import tab.TabItem

// behavior 1: only the current fragment is resumed
class TabsPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, 1) {
    val tabs: MutableList<TabItem> = ArrayList<TabItem>()

    /**
     * No fragment state is saved and restoreState ignores its input, so after recreation every
     * page comes fresh from the tabs list.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

    /**
     * Null or empty input leaves the adapter with zero pages.
     */
    fun update(tabsList: List<TabItem>?) {
        tabs.clear()
        if (!tabsList.isNullOrEmpty()) {
            tabs.addAll(tabsList)
        }
        this.notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        // Throws if the tab at this position has no fragment.
        return tabs[position].fragment!!
    }

    override fun getCount(): Int {
        return tabs.size
    }

    // forces every page to be recreated on data change
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
