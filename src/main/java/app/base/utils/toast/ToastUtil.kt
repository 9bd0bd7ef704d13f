package app.base.utils.toast

/** The app's toast, declared as `app.anim.fly.ToastPresenter`. */
typealias ToastUtil = app.anim.fly.ToastPresenter
