package app.list.adapter

import androidx.recyclerview.widget.RecyclerView
import app.base.core.mvvm.arch.holder.BaseHolder

/**
 * The item binder of a list whose rows are filled in [bindViewHolder] (the search keys' form of
 * core.list.BaseFeedAdapter).
 */
abstract class BaseFeedAdapter : core.list.BaseFeedAdapter() {

    abstract fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        bindViewHolder(holder, item)
    }

    /** A recycled row drops what it showed of its previous item: all its bound views are set again on the next bind. */
    fun prepareHolder(holder: RecyclerView.ViewHolder) {
        (holder as? BaseHolder)?.binding?.invalidateAll()
    }
}
