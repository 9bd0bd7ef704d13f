package app.common.utils.anim

/** The fade (alpha in and out) tween, imported under this name. */
typealias FadeAnimatorTween = app.animation.tween.AnimatorSetTween
