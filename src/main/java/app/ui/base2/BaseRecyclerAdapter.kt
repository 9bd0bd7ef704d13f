/*
 * Adds an optional item-click listener to BaseFeedAdapter, which receives the clicked view, its
 * position and a possibly null item.
 */
package app.ui.base2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.widget.adapter.BaseFeedAdapter

abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder> : BaseFeedAdapter<T, VH>() {

    interface OnItemClickListener<in T> {
        fun onItemClick(view: View, position: Int, item: T?)
    }

    var itemClickListener: OnItemClickListener<T>? = null
}
