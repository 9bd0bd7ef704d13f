/*
 * Handles a tap on a sort option. It stores the option's key in the popup's selectedTitle, marks
 * only entries with that key active, and runs the option's own listener. It then redraws the list
 * and dismisses the popup.
 */
package app.cleanup.sort

import android.view.View
import app.ui.base2.BaseRecyclerAdapter.OnItemClickListener
import app.tx.model.Subscription

class SortItemClickListener(private val popupWindow: SortPopupWindow) : OnItemClickListener<Subscription> {

    override fun onItemClick(childView: View, position: Int, item: Subscription?) {
        item as Subscription
        popupWindow.selectedTitle = item.key
        for (option in popupWindow.adapter.items as Iterable<Subscription>) {
            option.active = popupWindow.selectedTitle == option.key
        }

        item.listener.invoke()

        popupWindow.adapter.notifyDataSetChanged()
        popupWindow.dismiss()
    }
}
