package app.ui.base.binding2.plain

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.binding2.BaseViewModel
import app.ui.base2.BaseDialogFragment

/**
 * The binding + view model page base without type arguments (the image and document clean pages): the page reads
 * its binding and view model through [getBinding]/[requireBinding] and [getViewModelLazy] and casts them. It works
 * as [app.ui.base.binding2.BaseBindingVmFragment]; each hook has the two names the pages override (a page
 * overrides one of each pair).
 */
abstract class BaseBindingVmFragment : BaseDialogFragment() {

    private var dataBinding: ViewDataBinding? = null

    private val pageViewModel: BaseViewModel by lazy { provideViewModel() }

    open fun getLayoutRes(): Int = getFragmentLayout()

    open fun getFragmentLayout(): Int = 0

    open fun provideViewModel(): BaseViewModel = getViewModel()

    open fun getViewModel(): BaseViewModel = provideViewModel()

    open fun initData2() = observeData()

    open fun observeData() {}

    open fun setupViews() {}

    open fun releaseViews() {}

    override fun getLayoutId(): Int = getLayoutRes()

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutRes(), container, false)
        dataBinding = binding
        return binding.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        dataBinding?.setLifecycleOwner(viewLifecycleOwner)
        pageViewModel.finishEvent.observe(viewLifecycleOwner) { finish ->
            if (finish) {
                activity?.finish()
            }
        }
        pageViewModel.vmEvent.observe(viewLifecycleOwner) {
            dismissLoading()
        }
        return view
    }

    fun getBinding(): ViewDataBinding = dataBinding!!

    fun requireBinding(): ViewDataBinding = getBinding()

    fun getViewModelLazy(): BaseViewModel = pageViewModel

    override fun initViews() {
        setupViews()
    }

    override fun initData() {
        initData2()
    }

    override fun onViewReleased() {
        releaseViews()
    }

    override fun onDestroyView() {
        dataBinding?.let {
            it.unbind()
            it.setLifecycleOwner(null)
        }
        super.onDestroyView()
    }
}
