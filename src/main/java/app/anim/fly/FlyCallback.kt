package app.anim.fly

/** A flight's callbacks, as the lucky wheel imports them. */
typealias FlyCallback = FlyAnimator.FlyCallback
