package app.client.core.common.support.bean

/** The wallet observer's name for the value animator's event: a named event carries the formatted balance. */
typealias WalletBalanceBean = app.animation.tween.AnimationEvent
