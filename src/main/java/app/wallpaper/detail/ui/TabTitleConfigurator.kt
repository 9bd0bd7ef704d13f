package app.wallpaper.detail.ui

import app.widget.tabs.viewpager.mediator.callback.TabTitleStrategy
import com.google.android.material.tabs.TabLayout

/**
 * 设置tab标题内容
 *
 */
class TabTitleConfigurator(private val mTitleList: List<CharSequence>) : TabTitleStrategy {
    override fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(mTitleList[position])
    }
}
