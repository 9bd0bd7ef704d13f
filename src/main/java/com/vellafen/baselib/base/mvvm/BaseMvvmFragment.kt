package com.vellafen.baselib.base.mvvm

import androidx.databinding.ViewDataBinding
import app.ui.base.binding2.BaseViewModel

/** The binding page with its view model, for pages that cast [binding] and [viewModel] to their own types. */
typealias BaseMvvmFragment = app.feature.base.ui.mvvm.BaseMvvmFragment<ViewDataBinding, BaseViewModel>
