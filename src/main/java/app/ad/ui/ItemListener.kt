package app.ad.ui

import android.view.View

/**
 * A feed item click, in the form the tab pages call it ([TabBinder.bind]): each binding of an item click is an
 * [onItemClick].
 */
interface ItemListener : TabBinder {
    fun onItemClick(item: BaseItem, view: View)

    override fun bind(item: BaseItem, view: View) = onItemClick(item, view)
}
