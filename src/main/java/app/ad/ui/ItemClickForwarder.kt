/*
 * Passes every item click, with its item and view, on to HostFragment.bind.
 */
package app.ad.ui

import app.feed.adapter.ClickListener
import android.view.View

class ItemClickForwarder(val listener: HostFragment) : ClickListener {
    override fun onItemClick(item: BaseItem, view: View) {
        listener.bind(item, view)
    }
}
