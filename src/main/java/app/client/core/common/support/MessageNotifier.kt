package app.client.core.common.support

/** The scratch card's name for the toast presenter (`MessageNotifier.show(text)`). */
typealias MessageNotifier = app.anim.fly.ToastPresenter
