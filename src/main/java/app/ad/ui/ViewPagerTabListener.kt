package app.ad.ui

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

class ViewPagerTabListener(var viewPager: ViewPager2) : TabLayout.oOOOo {
    override fun oO0oO0oO(tab: TabLayout.O00OOO_2?) {
        tab?.let {
            viewPager.setCurrentItem(it.oOOOo)
        }
    }

    override fun o0o000O0(tab: TabLayout.O00OOO_2?) {
    }

    override fun o0ooOO00(tab: TabLayout.O00OOO_2?) {
    }
}
