package app.base.core.mvvm.arch.holder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list row held by its data binding; the row fills its views from an item in [bind]. */
abstract class BaseHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: Any, position: Int)
}
