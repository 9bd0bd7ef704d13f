/*
 * Builds one tab header, with a title, an arrow icon and a dropdown sort list. The constructor
 * inflates the layout and creates the popup once. setupWithTabLayout loads a TabData's title and
 * items into that shared popup. showPopup opens the popup and flips the arrow up, and the dismiss
 * listener flips it back down.
 */
package app.cleanup.sort

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.cleanup.R
import app.tx.model.Subscription
import app.core.base.delegate.AppComponentHolder

class TabItemView constructor(context: Context) : LinearLayout(context) {
    var tabNameView: TextView? = null
    var expandIconView: ImageView? = null // 标签展开按钮
    var popupWindow: SortPopupWindow? = null // 点击后弹出下拉列表
    var currentTab : TabData? = null


    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.cleanup_tabs, this, true)
        tabNameView = rootView.findViewById(R.id.tab_name)
        expandIconView = rootView.findViewById(R.id.expand_icon)

        // The popup is created once per tab and reused, so the dismiss listener registered here
        // resets the arrow on every close.
        popupWindow = SortPopupWindow(context).apply {
            setOnDismissListener(ArrowDismissListener(this@TabItemView))
        }
    }

    /**
     * 箭头展开
     */
    fun showPopup() {
        popupWindow?.let {
            val resources = AppComponentHolder.baseAppComponent.context().resources
            // 18dp 转换为像素
            val dp18 = (resources.displayMetrics.density * 18f + 0.5f).toInt()
            // At density 2.0 the offset is (2.0×18 + 0.5).toInt() = 36 px; the +0.5 rounds to the
            // nearest pixel.
            it.showAsDropDown(this, 0, dp18)
        }
        expandIconView?.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_white)
    }

    fun setupWithTabLayout(tab : TabData ?) {
        currentTab = tab
        tabNameView?.text = tab?.title
        // A null tab clears the title and leaves the popup's current items unchanged; otherwise
        // the items are replaced and the list is redrawn.
        currentTab?.let { dataTab ->
            dataTab.items?.let { items ->
                popupWindow?.let { popup ->
                    popup.adapter.items = items
                    popup.adapter.notifyDataSetChanged()
                }
            }
        }
    }

    data class TabData(
        var title: String,
        var items: List<Subscription>
    )
}
