/*
 * Gives each TabLayout tab its title from mTitleList by position, so the list needs at least as
 * many entries as there are tabs or indexing throws.
 */
package app.wallpaper.detail.ui

import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy as TabTitleStrategy
import com.google.android.material.tabs.TabLayout

/**
 * 设置tab标题内容
 *
 */
class TabTitleConfigurator(private val mTitleList: List<CharSequence>) : TabTitleStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(mTitleList[position])
    }
}
