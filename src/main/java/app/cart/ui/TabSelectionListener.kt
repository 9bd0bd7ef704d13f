package app.cart.ui

import app.cleanup.sort.TabItemView
import com.google.android.material.tabs.TabLayout

class TabSelectionListener : TabLayout.oOOOo {
    override fun o0o000O0(tab: TabLayout.Tab?) {
        (tab?.customView as TabItemView).showPopup()
    }

    override fun o0ooOO00(tab: TabLayout.Tab?) {}

    override fun oO0oO0oO(tab: TabLayout.Tab?) {}
}
