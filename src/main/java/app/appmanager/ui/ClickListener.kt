/*
 * Handles a click by reporting a start event with a decoded statistics code, then asking one
 * view-model adapter, chosen by the pager's current fragment, to uninstall its selected apps.
 */
package app.appmanager.ui

import android.view.View
import app.codec.base64.Base64Decoder
import app.manager.host.AppManagerHost
import app.stats.events.EventReporter

/**
 * 应用管理点击监听器
 * 点击后上报统计事件，并调用当前页面对应适配器的处理方法
 */
class ClickListener(private val owner : AppManagerHost) : View.OnClickListener {

    /**
     * 视图点击事件处理方法
     * @param view 被点击的视图对象
     */
    override fun onClick(view: View) {
        val statisticsCode = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 163)
        EventReporter.instance.reportStart(statisticsCode)
        val current = owner.pagerAdapter?.currentFragment
        if (current is UseFrequencyFragment) {
            owner.viewModel.adapters[1]?.uninstallSelected()
        } else if (current is AppManagerFragment) {
            owner.viewModel.adapters[2]?.uninstallSelected()
        }else{
            // Any other fragment, including null when pagerAdapter is null, falls through to
            // adapter 3; a missing adapter entry skips the call.
            owner.viewModel.adapters[3]?.uninstallSelected()
        }
    }
}
