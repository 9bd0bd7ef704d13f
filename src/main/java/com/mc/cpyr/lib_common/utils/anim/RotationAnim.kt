package com.mc.cpyr.lib_common.utils.anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** Turns a view to the given angles, slowing down at the end (the lucky wheel's dial). */
class RotationAnim(owner: LifecycleOwner, block: (MutableLiveData<Float>) -> Unit) : BaseAnim(owner, block) {
    override fun create(view: View, vararg values: Float): ValueAnimator =
        ObjectAnimator.ofFloat(view, View.ROTATION, *values).apply { interpolator = DecelerateInterpolator() }
}
