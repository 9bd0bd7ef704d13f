package app.game.module.common.helper

/** The games' holder of the current game ([app.anim.fly.ToastConfigHolder.setModel]). */
typealias PlayerErrorDialog = app.anim.fly.ToastConfigHolder
