package app.ui.base.binding2

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.BaseRecyclerAdapter
import androidx.databinding.DataBindingUtil

abstract class BindingAdapter<T : Any?> : BaseRecyclerAdapter<T, RecyclerView.ViewHolder>() {

    // 1. 抽象ViewHolder：继承自RecyclerView.ViewHolder，管理绑定实例
    abstract inner class BindingViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        // 核心：缓存的绑定实例（复用，避免重复创建）
        val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(view)!!

        // 抽象方法：子类实现数据绑定逻辑（实体类→XML布局变量）
        abstract fun bind(item: Any)
    }

    // The list's adapter, as the holders name it
    val dataSource get() = adapter

    // The list's items and adapter, under the names the item binders use
    val items: List<Any> get() = adapterItems

    fun getList(): List<Any> = adapterItems

    // The list's adapter and items, as the junk page's rows name them
    val pages get() = adapter

    fun dataHolder(): BindingAdapter<T> = this

    fun items(): List<Any> = adapterItems

    fun recyclerAdapter() = adapter
    // The list's items, as the holders name them
    val data: List<Any>? get() = adapter.items

    // 2. 核心：重写bind（绑定层固定）- 滑动/刷新时绑定数据
    override fun bind(holder: RecyclerView.ViewHolder, item: T) {
        val binding = holder as BindingAdapter<*>.BindingViewHolder
        // 逻辑：① 子类绑定数据 → ② 立即执行绑定
        binding.bind(item as Any)
        // 立即执行挂起的绑定
        binding.binding.executePendingBindings()
    }
}
