package app.common.base.android.component.viewmodel.base

/** The view-model base with the app's [context] (the lock screen's clock model). */
typealias BaseViewModel = app.common.base.core.mvvm.viewmodel.base.BaseViewModel
