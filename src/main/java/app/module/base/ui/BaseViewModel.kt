package app.module.base.ui

/** The module pages' base view model (`BaseBindingFragment<B, VM>`'s). */
typealias BaseViewModel = app.ui.base.BaseViewModel
