package app.common.base

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment<T : ViewDataBinding> : BaseFragment() {
    @get:JvmName("binding")
    lateinit var binding: T

    /** The binding, as the pages that read it by getter name it. */
    fun getBinding(): T = binding

    /** Sets up the page's tab pager (the change-background templates page), once its tabs are known. */
    open fun setupViewPager() {}
    override fun getLayoutRes(): Int {
        return 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Choreographer.getInstance().postFrameCallback(BindingFrameCallback(this))
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = inflateBinding(inflater, container)
        initVariable()
        return binding.root
    }

    override fun onViewDestroyed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
        binding.lifecycleOwner = null
        onViewDestroyed()
    }

    override fun onResume() {
        super.onResume()
        binding.executePendingBindings()
    }

    open fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): T = initView(inflater, container) as T

    /** The binding, for pages that build it under this name (the lucky wheel); the others build [inflateBinding]. */
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        throw NotImplementedError()

    /** The binding, for pages that build it under this name (the scratch card). */
    open fun initView(inflater: LayoutInflater, root: ViewGroup?): ViewDataBinding = createBinding(inflater, root)

    /** The page's view set-up and data load, for pages that name them so (the scratch card). */
    open fun setupView() {}

    open fun loadData() {}

    override fun initView() {
        setupView()
        setupContent()
    }

    /** The page's content set-up once its view stands, for pages that name it so (the magic camera home and tabs). */
    open fun setupContent() {}

    /** Called when the page is hidden among its siblings. */
    open fun onHidden() {}

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) onHidden()
    }

    override fun initData() = loadData()

    /** Sets the binding's variables, once the binding is built. */
    open fun initVariable() {}
}
