package app.base.ui

/** The toast calls in their Java form (`ToastKt.showOnMainThread`), as the share listener makes them. */
object ToastKt {
    fun showOnMainThread(message: CharSequence?) = app.base.ui.showOnMainThread(message)
}
