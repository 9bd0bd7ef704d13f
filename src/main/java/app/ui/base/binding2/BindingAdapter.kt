package app.ui.base.binding2

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.BaseRecyclerAdapter
import androidx.databinding.DataBindingUtil

abstract class BindingAdapter<T : Any?> : BaseRecyclerAdapter<T, RecyclerView.ViewHolder>() {

    // 1. 抽象ViewHolder：继承自RecyclerView.ViewHolder，管理绑定实例
    abstract class BindingViewHolder<T>(view: View) :
        RecyclerView.ViewHolder(view) {
        // 核心：缓存的绑定实例（复用，避免重复创建）
        val binding: ViewDataBinding = DataBindingUtil.bind<ViewDataBinding>(view)!!

        // 子类实现数据绑定逻辑（实体类→XML布局变量）：bindItem 收到行的类型
        open fun bind(item: Any) {
            @Suppress("UNCHECKED_CAST")
            bindItem(item as T)
        }

        open fun bindItem(item: T) {}
    }

    // The list's adapter, as the holders name it
    val dataSource get() = adapter

    // The list's items and adapter, under the names the item binders use
    val items: List<Any> get() = adapterItems

    fun getList(): List<Any> = adapterItems

    // The list's adapter and items, as the junk page's rows name them
    val pages get() = adapter

    fun dataHolder(): BindingAdapter<T> = this

    // The list's items, as the mine page's holders name them
    fun listHolder(): BindingAdapter<T> = this

    fun currentList(): List<Any> = adapterItems

    fun items(): List<Any> = adapterItems

    fun recyclerAdapter() = adapter
    // The list's items, as the holders name them (the album grids read them as `data.items`)
    val data: ItemList get() = ItemList(adapter.items)

    fun getDataHolder(): ItemList = data

    // The row click listener, as the album dialog names it
    var itemListener: OnItemClickListener<T>?
        get() = itemClickListener
        set(value) {
            itemClickListener = value
        }

    class ItemList(val items: List<Any>) : List<Any> by items

    // The list's items and row click listener, as the junk detail rows and page name them
    val differ: ItemList get() = data

    var listener: OnItemClickListener<T>?
        get() = itemClickListener
        set(value) {
            itemClickListener = value
        }

    // 2. 核心：重写bind（绑定层固定）- 滑动/刷新时绑定数据
    override fun bind(holder: RecyclerView.ViewHolder, item: T) {
        val binding = holder as BindingViewHolder<*>
        // 逻辑：① 子类绑定数据 → ② 立即执行绑定
        binding.bind(item as Any)
        // 立即执行挂起的绑定
        binding.binding.executePendingBindings()
    }
}
