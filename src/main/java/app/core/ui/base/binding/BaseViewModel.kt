package app.core.ui.base.binding

/** The pages' view-model base, declared in `app.ui.base.binding2`. */
typealias BaseViewModel = app.ui.base.binding2.BaseViewModel
