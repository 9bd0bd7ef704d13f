package com.app.cleanup.ui

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.selection.SelectionManager

/** A clean page's tab pager: the selection is the shown list's, so turning to another list clears it. */
class PageChangeListener(val fragment: Fragment) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        SelectionManager.instance.clearSelection()
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
