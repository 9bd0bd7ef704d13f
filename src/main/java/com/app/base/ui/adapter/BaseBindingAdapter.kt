package com.app.base.ui.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.widget.adapter.BaseFeedAdapter

/** An item binder whose holders bind their row's layout: the holder fills it in [BindingViewHolder.bindItem]. */
abstract class BaseBindingAdapter<T> : BaseFeedAdapter<T, RecyclerView.ViewHolder>() {

    abstract class BindingViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(view)!!

        abstract fun bindItem(item: T)
    }

    override fun bind(holder: RecyclerView.ViewHolder, item: T) {
        @Suppress("UNCHECKED_CAST")
        val bindingHolder = holder as BindingViewHolder<T>
        bindingHolder.bindItem(item)
        bindingHolder.binding.executePendingBindings()
    }
}
