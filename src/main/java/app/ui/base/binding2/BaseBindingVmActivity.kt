package app.ui.base.binding2

import androidx.databinding.ViewDataBinding
import app.ui.base2.BaseActivity
import androidx.databinding.DataBindingUtil

/**
 * BaseBindingVmActivity - DataBinding + ViewModel Activity 基类
 *
 * 泛型：
 * - T: 绑定类型，extends ViewDataBinding
 * - VM: ViewModel 类型，extends BaseViewModel
 *
 * 职责：
 * - 初始化 DataBinding
 * - 注入 ViewModel（通过 createViewModel）
 * - 处理 ViewModel 的 Finish 事件
 * - 提供 requireContentBinding() 访问绑定实例
 * - Activity 销毁时自动释放 binding
 *
 * 核心：
 * - 子类必须实现 [createViewModel] 方法来提供 ViewModel 实例
 * - ViewModel 通过懒加载延迟初始化
 * - 自动监听 finishEvent
 */
abstract class BaseBindingVmActivity<T : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {

    /**
     * 数据绑定实例
     *
     * 绑定实例在 initContentView() 中初始化，
     * 通过 [requireContentBinding] 方法访问。
     */
    protected lateinit var binding: T

    /**
     * 提供 ViewModel 实例
     *
     * 子类必须实现此方法来创建 ViewModel。
     * 示例：
     * ```kotlin
     * override fun createViewModel(): MyViewModel {
     *     return MyViewModel()
     * }
     * ```
     */
    protected abstract fun createViewModel(): VM

    /**
     * ViewModel 懒加载
     *
     * 首次访问 viewModel 时会调用 [createViewModel] 创建实例。
     * 使用 [lazy] 延迟初始化。
     */
    protected val viewModel: VM by lazy { createViewModel() }

    /**
     * 初始化内容视图
     *
     * 执行步骤：
     * 1. 使用 DataBinder 创建绑定实例
     * 2. 设置 DataBinding 的 lifecycleOwner
     * 3. 监听 finishEvent（关闭页面事件）
     *
     * finishEvent 触发时会调用 `finish()` 关闭页面。
     */
    override fun initContentView() {
        // 创建绑定实例
        binding = DataBindingUtil.setContentView<T>(this, getLayoutId())
        binding.setLifecycleOwner(this)

        // 监听 Finish 事件（用于关闭页面）
        viewModel.finishEvent.observe(this, FinishObserver<Boolean>(this))
    }


    /**
     * 获取数据绑定实例
     *
     * 用于需要访问 binding 的场景。
     * 绑定实例在 initContentView() 中初始化，由基类统一管理生命周期。
     */
    fun requireContentBinding(): T = binding

    protected val mViewModel: VM get() = viewModel
    protected val mBinding: T get() = binding

    /**
     * 销毁时释放 binding
     *
     * 调用 binding.unbind() 释放资源。
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }
}
