/*
 * Sets each mediator-created tab's text to the host fragment's title at the same position.
 */
package app.changebg.fragment

import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

class TabTextBinder(
    val fragment: BgMainFragment
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The position must be a valid index into titles.
        tab.setText(fragment.getTitles().get(position) as CharSequence)
    }
}
