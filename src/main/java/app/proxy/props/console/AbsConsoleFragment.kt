/*
 * Shows a dialog-style list of console items, each with a title and a status text. Once the
 * activity is created, the subclass's loadItems supplies the items, which are bound through
 * ConsoleAdapter into the subclass's RecyclerView with a divider, and then every item checks its
 * state in its own coroutine. When an item's state changes it calls the fragment's changeListener,
 * which refreshes that row by the position stored on the item. addItem sets this position and
 * listener, so items should be added through it in list order.
 */
package app.proxy.props.console

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseAdapter
import app.base.BaseFragment
import app.base.BaseViewHolder
import app.core.base.delegate.AppComponentHolder
import app.base.di.DialogSizeConfig
import app.config.cache2.LayoutIds
import app.config.cache2.binding.ConsoleBinding
import app.ui.decoration.SpacingConfig
import app.ui.decoration.SpacingItemDecoration
import app.util.Consumer
import app.util.CoroutineRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Console弹窗基类，以列表展示各项及其状态
 */
abstract class AbsConsoleFragment : BaseFragment() {

    /**
     * Assigned inside the coroutine in onActivityCreated before any checkState is launched, so
     * changeListener never reaches it uninitialized.
     */
    lateinit var adapter: BaseAdapter<ConsoleViewHolder, ConsoleItem>

    /**
     * 控制台项基类
     */
    abstract class ConsoleItem(var title: CharSequence) {
        var statusText: CharSequence? = ""
        var key = ""
        // Stays -1 until addItem runs; it is used directly as the adapter index in
        // notifyItemChanged, so it must equal the item's index in the list.
        var position = -1
        var changeListener: Consumer<ConsoleItem>? = null

        open fun onItemClick(context: Context?, position: Int) {
            // 默认空实现
        }

        abstract suspend fun checkState()


        fun getAppContext(): Context {
            return AppComponentHolder.baseAppComponent.appContext()
        }
    }

    /**
     * 通过fetchStatus获取状态文本的Console项
     */
    abstract class SimpleConsoleItem(title: CharSequence) : ConsoleItem(title) {
        override suspend fun checkState() {
            // fetchStatus runs on the IO dispatcher. The assignment and listener call then resume
            // on the caller's context, which is lifecycleScope's main thread, so the adapter
            // update happens on the UI thread.
            val newStatusText = withContext(Dispatchers.IO) {
                fetchStatus()
            }
            statusText = newStatusText
            changeListener?.accept(this)
        }

        /**
         * By default this delegates to loadValue, which returns null unless overridden, so the
         * status becomes null.
         */
        open suspend fun fetchStatus(): CharSequence? = loadValue()

        /** The status text, as the console list's items give it. */
        open suspend fun loadValue(): CharSequence? = null
    }

    /**
     * Console项适配器
     */
    class ConsoleAdapter(context: Context, itemList: List<ConsoleItem?>?) : 
        BaseAdapter<ConsoleViewHolder, ConsoleItem>(context, itemList) {

        override fun onBindViewHolder(holder: ConsoleViewHolder, position: Int) {
            // A null entry binds nothing, so the holder keeps whatever it showed before.
            getItem(position)?.let { 
                holder.bind(it) 
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsoleViewHolder {
            val binding: ConsoleBinding = DataBindingUtil.inflate(
                layoutInflater, 
                LayoutIds.ppp_item_console, 
                parent, 
                false
            )
            return ConsoleViewHolder(binding)
        }
    }

    /**
     * Console项ViewHolder
     */
    class ConsoleViewHolder(binding: ConsoleBinding) : 
        BaseViewHolder(binding), View.OnClickListener {

        override fun onBindItem(item: Any, position: Int) {
            bind(item as ConsoleItem)
        }

        fun bind(item: ConsoleItem) {
            (binding as ConsoleBinding).item = item
            (binding as ConsoleBinding).container.setOnClickListener(this)
            (binding as ConsoleBinding).executePendingBindings()
        }

        override fun onClick(v: View?) {
            // Gives NO_POSITION while the holder is being removed or a layout is pending; the
            // click is ignored then.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                (binding as ConsoleBinding).item?.onItemClick(v?.context, position)
            }
        }
    }

    /**
     * 状态变化监听器
     */
    val changeListener = object : Consumer<ConsoleItem> {
        override fun accept(t: ConsoleItem?) {
            t?.let { 
                adapter.notifyItemChanged(it.position) 
            }
        }
    }

    /**
     * 加载Console项列表
     * 子类必须实现此方法来提供列表
     */
    abstract suspend fun loadItems(): ArrayList<ConsoleItem>

    /**
     * 获取RecyclerView引用
     * 子类必须实现此方法来提供RecyclerView
     */
    abstract fun getRecyclerView(): RecyclerView

    /**
     * 添加Console项，并设置其位置和状态监听
     */
    fun addItem(items: MutableList<ConsoleItem>, item: ConsoleItem) {
        // Uses the size before insertion, so the third item added to a list of two gets position
        // 2, its index.
        item.position = items.size
        item.changeListener = changeListener
        items.add(item)
    }

    /**
     * The extension compiles to the same JVM signature as the member addItem, so it needs a
     * distinct JVM name.
     */
    @JvmName("addItemTo")
    fun MutableList<ConsoleItem>.addItem(item: ConsoleItem) = addItem(this, item)

    /**
     * 屏幕宽度减去48dp
     */
    override fun getMaxHeight(): Int {
        val screenWidth = DialogSizeConfig.screenWidth()
        // Without a context, it falls back to 48 raw pixels. For example, width 1080 at density 3
        // gives 1080 - 144 = 936.
        val padding = context?.let { CoroutineRunner.dpToPx(it, 48) } ?: 48
        return screenWidth - padding
    }

    /**
     * 屏幕高度的85%
     */
    override fun getItemHeight(): Int {
        // For example, a screen height of 2000 px gives 1700.
        return (DialogSizeConfig.screenHeight() * 0.85f).toInt()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        lifecycleScope.launch {
            // Nothing is set up on the RecyclerView until this suspend call returns.
            val items = loadItems()
            adapter = ConsoleAdapter(requireContext(), items)

            val recyclerView = getRecyclerView()
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter

            // 设置分割线
            val spacingDecoration: SpacingItemDecoration = SpacingItemDecoration(requireContext(), LinearLayoutManager.VERTICAL)
            val spacingConfig = SpacingConfig(LinearLayoutManager.VERTICAL)
            spacingConfig.color = 0xFFE9E9E9.toInt()
            spacingDecoration.setConfig(spacingConfig)
            recyclerView.addItemDecoration(spacingDecoration)

            // 启动所有项的状态检查
            items.forEach { item ->
                lifecycleScope.launch {
                    item.checkState()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hook for subclasses, run after the base class has torn down the view.
        onViewDestroyed()
    }

    /**
     * 视图销毁时的回调
     */
    override fun onViewDestroyed() {
    }
}
