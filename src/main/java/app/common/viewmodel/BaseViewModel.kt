package app.common.viewmodel

/** The pop-up flow's view model base under the name ActivityFlowController imports: [app.ui.base.BaseViewModel]. */
typealias BaseViewModel = app.ui.base.BaseViewModel
