/*
 * Restores the tab's downward-arrow icon when its dropdown popup closes, undoing the up arrow that
 * showPopup sets.
 */
package app.cleanup.sort

import android.widget.PopupWindow
import app.cleanup.R

class ArrowDismissListener(private val tabItem: TabItemView) : PopupWindow.OnDismissListener {
    /**
     * PopupWindow 关闭后，箭头恢复向下展开状态
     */
    override fun onDismiss() {
        tabItem.expandIconView?.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_white)
    }
}
