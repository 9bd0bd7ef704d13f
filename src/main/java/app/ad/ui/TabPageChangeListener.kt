/*
 * Keeps a TabLayout in step with a ViewPager2. It selects the tab for each selected page, passes
 * the position to a listener, and moves the tab indicator while pages scroll.
 */
package app.ad.ui

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.functions.Consumer

class TabPageChangeListener(
    @JvmField var tabLayout: TabLayout,
    @JvmField val pageSelectListener: Consumer<Int>
) : ViewPager2.OnPageChangeCallback() {
    /**
     * Keeps the last two scroll states so onPageScrolled can tell how settling started.
     */
    @JvmField var previousState = 0
    @JvmField var currentState = 0

    override fun onPageScrollStateChanged(state: Int) {
        previousState = currentState
        currentState = state
    }

    override fun onPageSelected(position: Int) {
        val tab = tabLayout.getTabAt(position)
        tab?.select()
        pageSelectListener.accept(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Scroll states: 0 = idle, 1 = dragging, 2 = settling
        val animate = currentState != 2 || previousState == 1
        val animateSelection = currentState != 2 || previousState != 0
        tabLayout.setScrollPosition(position, positionOffset, animate, animateSelection)
    }
}
