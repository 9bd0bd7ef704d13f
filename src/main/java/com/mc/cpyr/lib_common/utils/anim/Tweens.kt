package com.mc.cpyr.lib_common.utils.anim

/** The scratch card's names for the animators it picks by [AnimType] position: 1 (VALUE) animates a value. */
typealias AnimationTween = app.animation.tween.ValueAnimatorTween

/** Position 3 (ZOOM): the set of scale animators. */
typealias FlyAnimatorTween = app.animation.tween.AnimatorSetTween
