package app.main.base.toast

/** The toast call the file opener makes, joined to the app's toast ([app.base.ui.showOnMainThread]). */
object ToastUtils {
    fun showOnMainThread(message: CharSequence?) = app.base.ui.showOnMainThread(message)
}
