package app.cleanup.base.ui.viewmodel

/** The cleaner home's view model base (BaseHomeViewModel): the page view model with its data-loading hook. */
open class BaseViewModel : app.ui.base.binding2.BaseViewModel() {
    open fun initData() {}
}
