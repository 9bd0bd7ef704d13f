/*
 * Callback through which feed rows report a click on their item.
 */
package app.feed.adapter

import android.view.View
import app.ad.ui.BaseItem

interface ClickListener {
    fun onItemClick(item: BaseItem, view: View)
}
