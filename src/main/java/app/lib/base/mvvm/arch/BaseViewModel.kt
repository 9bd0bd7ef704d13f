package app.lib.base.mvvm.arch

/** The view model base of the binding pages (BaseBindingVmFragment's view models). */
typealias BaseViewModel = app.ui.base.binding2.BaseViewModel
