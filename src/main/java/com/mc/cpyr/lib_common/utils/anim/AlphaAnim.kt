package com.mc.cpyr.lib_common.utils.anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** Fades a view through the given alpha values. */
class AlphaAnim(owner: LifecycleOwner, block: (MutableLiveData<Float>) -> Unit) : BaseAnim(owner, block) {
    override fun create(view: View, vararg values: Float): ValueAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, *values)
}
