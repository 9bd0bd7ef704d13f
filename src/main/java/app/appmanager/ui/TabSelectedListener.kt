/*
 * Reacts to tab events in the app manager host. Selecting a tab moves the view pager there and
 * resets tabState so that only one sort flag is set, which the search observers read. Reselecting
 * a tab opens a popup with a key for the current fragment and updates the tab's custom view.
 */
package app.appmanager.ui

import app.R
import app.manager.host.AppManagerHost
import com.google.android.material.tabs.TabLayout
import app.codec.ByteStrings

/**
 * 应用管理标签监听类
 * 负责处理应用管理界面中各个标签页的状态变化
 * @param owner 关联的应用管理宿主实例
 */
class TabSelectedListener(private val owner : AppManagerHost) : TabLayout.OnTabSelectedListener {

    /**
     * 根据当前显示的Fragment类型显示对应的弹出窗口并更新标签视图
     * @param tab 对应的标签页
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        val current = owner.pagerAdapter?.currentFragment
        if (current is UseFrequencyFragment) {
            // A popup is shown only when none exists or the existing one is hidden;
            // setTabCustomView runs in both cases.
            if (owner.popupWindow != null) {
                if (!owner.popupWindow!!.isShowing) {
                    owner.showPopupWindow(ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 119))
                }
            } else {
                owner.showPopupWindow(ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 119))
            }
            owner.setTabCustomView(
                R.id.app_manager_pop_down,0)
        } else if(current is AppManagerFragment) {
            if (owner.popupWindow != null) {
                if (!owner.popupWindow!!.isShowing){
                    owner.showPopupWindow(ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 188))
                }
            } else{
                owner.showPopupWindow(ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 188))
            }
            owner.setTabCustomView(
                R.id.app_manager_pop_down,0)
        } else if (current is AppInstallTimeFragment) {
            if (owner.popupWindow != null) {
                if (!owner.popupWindow!!.isShowing) {
                    owner.showPopupWindow(ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 19))
                }
            } else{
                owner.showPopupWindow(ByteStrings.StringDecoder.StringDecoder.ByteStringDecoder(byteArrayOf(), 19))
            }
            // Only the install-time fragment passes 1 here; the other two fragments pass 0.
            owner.setTabCustomView(
                R.id.app_manager_pop_down,1)
        }
    }

    /**
     * 切换到标签对应的页面并重置标签状态
     * @param tab 对应的标签页
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab returns before the pager or tabState is touched.
        val index = tab?.position ?: return
        owner.viewPager?.currentItem = index
        // Clearing first leaves only the flag set below as true, so the search observers, which
        // check flags 3 and 5, sort by the newly selected tab.
        owner.viewModel.tabState.value?.clear()
        // Index 0 sets flag 3 and index 1 sets flag 5; any other index leaves every flag cleared.
        if (index == 0) {
            owner.viewModel.setTab(3, true)
        } else if (index == 1) {
            owner.viewModel.setTab(5, true)
        }
    }

    /**
     * 空实现
     * @param tab 对应的标签页
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }
}
