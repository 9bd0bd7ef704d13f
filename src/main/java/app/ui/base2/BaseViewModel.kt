package app.ui.base2

/** The pages' view-model base, declared in `app.ui.base.binding2`. */
typealias BaseViewModel = app.ui.base.binding2.BaseViewModel
