package app.feature.base.ui.mvvm

import androidx.databinding.ViewDataBinding
import app.ui.base.binding2.BaseBindingVmFragment
import app.ui.base.binding2.BaseViewModel

/**
 * A binding page with its typed view model: once the views are set up ([initViews]) the page observes its data
 * ([observeEvents]), then loads it ([initData]).
 */
abstract class BaseMvvmFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseBindingVmFragment<B, VM>() {

    override fun onFragmentReady() {
        initViews()
        observeEvents()
        initData()
    }

    override fun initData() {
        initData2()
    }
}
