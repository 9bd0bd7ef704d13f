package app.ui.base.binding

import app.ui.base.BaseFragment
import app.ui.base.BaseViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {

    @get:JvmName("binding")
    lateinit var binding: T

    /** The binding, as the pages that read it by getter name it. */
    fun getBinding(): T = binding

    open fun getLayoutId(): Int = 0

    /** The page's binding: its layout [getLayoutId] inflated, unless the page builds it itself. */
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T =
        DataBindingUtil.inflate(inflater, getLayoutId(), container, false)

    /** The page's views set up, for pages that name this step [initView] (run as [initBinding]). */
    open fun initView() {}

    override fun initBinding() = initView()

    abstract fun createViewModel(): VM

    /** Reads the page's arguments, before its binding is made. */
    open fun initArguments() {}

    val viewModel by lazy { createViewModel() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initArguments()
        binding = createBinding(inflater, container)
        binding.lifecycleOwner = this.viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (this::binding.isInitialized) {
            binding.unbind()
            binding.lifecycleOwner = null
        }
    }
}
