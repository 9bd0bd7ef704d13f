/*
 * Base RecyclerView view holder that exposes a mutable slot for its bound item.
 */
package app.feed.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseFeedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var item: Any? = null
}
