package app.ui.toast

import app.anim.fly.ToastPresenter

/** The app's toast under the name the memory widget calls: `app.anim.fly.ToastPresenter`. */
object ToastUtil {
    fun toast(message: String) = ToastPresenter.showToast(message)
}
