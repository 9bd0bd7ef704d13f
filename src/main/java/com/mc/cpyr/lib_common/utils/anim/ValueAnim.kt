package com.mc.cpyr.lib_common.utils.anim

import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** Runs through the given values (e.g. a balance counting up); the view itself is left as it is. */
class ValueAnim(owner: LifecycleOwner, block: (MutableLiveData<Float>) -> Unit) : BaseAnim(owner, block) {
    override fun create(view: View, vararg values: Float): ValueAnimator = ValueAnimator.ofFloat(*values)
}
