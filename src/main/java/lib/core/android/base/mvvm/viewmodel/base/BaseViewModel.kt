package lib.core.android.base.mvvm.viewmodel.base

/** The pages' view model base. */
typealias BaseViewModel = app.ui.base.BaseViewModel
