package com.vellafen.baselib.base.mvvm

import androidx.databinding.ViewDataBinding
import app.ui.base.binding2.BaseBindingVmFragment
import app.ui.base.binding2.BaseViewModel

/**
 * A binding page with its view model, for pages that cast [binding] and [viewModel] to their own types: once the
 * views are set up ([initViews]) the page observes its data ([observeEvents]), then loads it ([initData2]).
 */
abstract class BaseMvvmFragment : BaseBindingVmFragment<ViewDataBinding, BaseViewModel>() {
}
