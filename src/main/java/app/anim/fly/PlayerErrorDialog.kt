package app.anim.fly

/** The holder of the current game model, as the reward meter names it. */
typealias PlayerErrorDialog = ToastConfigHolder
