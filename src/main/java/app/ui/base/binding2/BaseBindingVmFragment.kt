package app.ui.base.binding2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.base2.BaseDialogFragment
import androidx.databinding.DataBindingUtil

/**
 * BaseBindingVmFragment - DataBinding + ViewModel Fragment 基类
 *
 * 泛型：
 * - T: 绑定类型，extends ViewDataBinding
 * - VM: ViewModel 类型，extends BaseViewModel
 *
 * 职责：
 * - 初始化 DataBinding（通过 DataBinder）
 * - 注入 ViewModel（通过 provideViewModel）
 * - 自动处理 ViewModel 事件（虚拟事件/Finish事件）
 * - 提供 requireBinding() 简化绑定访问
 * - Fragment 的 View 销毁时自动释放 binding
 *
 * 核心：
 * - 子类必须实现 [provideViewModel] 方法来提供 ViewModel 实例
 * - ViewModel 通过懒加载延迟初始化
 * - 自动监听 vmEvent 和 finishEvent
 * - 使用 NoValue 作为虚拟事件标记
 *
 * 注意：
 * - 此类继承自 [BaseDialogFragment]
 * - binding 的 lifecycleOwner 为 Fragment 的 viewLifecycleOwner
 */
abstract class BaseBindingVmFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseDialogFragment() {

    /**
     * 数据绑定实例
     *
     * 绑定实例在 inflateView() 中初始化，
     * 通过 [requireBinding] 方法访问。
     */
    lateinit var binding: T
        private set

    /**
     * 获取布局资源 ID
     *
     * 由子类实现，返回 layout 资源 ID。
     * 该方法替代了 getLayoutId()。
     */
    protected abstract fun getLayoutRes(): Int

    /**
     * 提供 ViewModel 实例
     *
     * 子类必须实现此方法来创建 ViewModel。
     * 示例：
     * ```kotlin
     * override fun provideViewModel(): MyViewModel {
     *     return MyViewModel()
     * }
     * ```
     */
    protected abstract fun provideViewModel(): VM

    /**
     * ViewModel 懒加载
     *
     * 首次访问时会调用 [provideViewModel] 创建实例。
     * 使用 [lazy] 延迟初始化。
     */
    val viewModel: VM by lazy {
        provideViewModel()
    }

    /**
     * 获取 Layout ID
     *
     * 不使用此方法，由子类实现 [getLayoutRes] 替代。
     */
    override fun getLayoutId(): Int = 0

    /**
     * 重写 inflateView() 并使用 DataBinder
     *
     * 使用 DataBinder 创建绑定实例并返回其根视图。
     */
    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false) as T
        return binding.root
    }

    /**
     * 创建视图后自动注册 lifecycleOwner 和事件监听
     *
     * 子类可以在 onViewCreated() 中使用 binding 和 viewModel。
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.setLifecycleOwner(viewLifecycleOwner)
        observeVmEvents()
        return view
    }

    /**
     * 自动注册 ViewModel 事件监听
     *
     * 监听 finishEvent（关闭页面事件）和 vmEvent（虚拟事件）
     */
    private fun observeVmEvents() {
        // 监听 Finish 事件
        viewModel.finishEvent.observe(viewLifecycleOwner) { finish ->
            if (finish) {
                activity?.finish()
            }
        }

        // 监听虚拟事件
        viewModel.vmEvent.observe(viewLifecycleOwner) {
            dismissLoading()
        }
    }

    /**
     * View 销毁时自动释放 binding
     *
     * 如果 binding 尚未初始化，则跳过释放。
     * 调用 binding.unbind() 释放资源。
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (::binding.isInitialized) {
            binding.unbind()
            binding.setLifecycleOwner(null)
        }
        // 调用子类的回调，子类应该在这里清理 UI 相关资源
        onViewReleased()
    }

    /**
     * View 完全释放时调用
     *
     * 当 Fragment 的 View 被完全释放时调用此方法，
     * 子类应在此方法中完成所有 UI 相关资源的清理工作。
     * 此方法在 binding 释放之后调用。
     */
    override fun onViewReleased() {
    }

    /**
     * 获取数据绑定实例
     *
     * 用于访问绑定实例。
     * 绑定实例在 inflateView() 中初始化，由基类统一管理生命周期。
     */
    open fun requireBinding(): T = binding

    open fun requireViewModel(): VM = viewModel

    @get:JvmName("viewModelLazyValue")
    val viewModelLazy: VM get() = viewModel

    /** The page's model (as the landing report header names [viewModelLazy]). */
    fun getViewModelLazy(): VM = viewModel

    val mViewModel: VM get() = viewModel

    val mBinding: T get() = binding

    /** Loads the page's data once its views are set up. */
    open fun initData2() {}

    /** Observes the page's data once its views are set up, before [initData2] loads it. */
    open fun observeEvents() {}

    override fun initData() {
        observeEvents()
        initData2()
    }

}
