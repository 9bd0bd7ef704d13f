/*
 * Puts data-binding holders into the feed adapter: each holder binds to its view when built, and
 * bind hands it the item, then applies the binding immediately.
 */
package app.ui.base.binding

import app.widget.adapter.BaseFeedAdapter
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBindingAdapter<T : Any> : BaseFeedAdapter<T, RecyclerView.ViewHolder>() {

    abstract class BindingViewHolder<T : Any, DB : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {
        val binding: DB = DataBindingUtil.bind<DB>(view)!!

        abstract fun bind(data: T)
    }

    override fun bind(holder: RecyclerView.ViewHolder, data: T) {
        // Assumes every holder is a BindingViewHolder; any other holder throws ClassCastException
        // here.
        holder as BindingViewHolder<T, *>
        holder.bind(data)
        holder.binding.executePendingBindings()
    }
}
