package app.common.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.common.base.GoldViewModel

/**
 * A tab page over its data binding and view model (the change-background tabs): [initBinding] makes the view,
 * [mBinding] holds it, [initViewModel] gives the page's view model; once the view stands, [setupViews] then [loadData]
 * run; [onPageReset] is called when the view goes away.
 */
abstract class BaseBindingFragment<VM : GoldViewModel, B : ViewDataBinding> : Fragment() {
    lateinit var mBinding: B

    val viewModel: VM by lazy { initViewModel() }

    abstract fun initViewModel(): VM

    abstract fun initBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding

    abstract fun setupViews(savedInstanceState: Bundle?)

    open fun loadData() {}

    open fun onPageReset() {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = initBinding(inflater, container) as B
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel
        setupViews(savedInstanceState)
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onPageReset()
        mBinding.unbind()
    }
}
