package app.adapter.base

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** The picture grids' item binder: multitype's binder of any item, with the position of a bound holder. */
abstract class BaseFeedAdapter : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    /** The adapter position of [holder], as the binders read it (-1 once it is unbound). */
    fun findPosition(holder: RecyclerView.ViewHolder): Int = holder.bindingAdapterPosition

    /** The same, as the wallpaper pages name it. */
    fun getItemPosition(holder: RecyclerView.ViewHolder): Int = holder.bindingAdapterPosition
}
