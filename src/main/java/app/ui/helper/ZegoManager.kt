package app.ui.helper

/** The app's toast helper, under the name the "mine" page's view model calls it by. */
typealias ZegoManager = app.anim.fly.ToastPresenter
