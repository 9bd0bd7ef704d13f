/*
 * Shows the custom header's popup when the user taps a tab that is already selected; the other tab
 * events do nothing.
 */
package app.cart.ui

import app.cleanup.sort.TabItemView
import com.google.android.material.tabs.TabLayout

class TabSelectionListener : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
        (tab?.customView as TabItemView).showPopup()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
}
