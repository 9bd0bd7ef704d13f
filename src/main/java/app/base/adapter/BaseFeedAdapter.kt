package app.base.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** The item binders of the picture grids: any item, any holder (each binder casts to its own). */
typealias BaseFeedAdapter = ItemViewBinder<Any, RecyclerView.ViewHolder>
