package app.widget.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/**
 * The item binder of the app's lists (registered on a MultiTypeAdapter for one item type): the subclass makes
 * the holder in onCreateViewHolder and fills it in [bind].
 */
abstract class BaseFeedAdapter<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {

    abstract fun bind(holder: VH, item: T)

    override fun onBindViewHolder(holder: VH, item: T) {
        bind(holder, item)
    }
}
