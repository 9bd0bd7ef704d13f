package com.mc.cpyr.lib_common.utils.anim

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** Scales a view (both axes) through the given values. */
class ScaleAnim(owner: LifecycleOwner, block: (MutableLiveData<Float>) -> Unit) : BaseAnim(owner, block) {
    override fun create(view: View, vararg values: Float): ValueAnimator = ObjectAnimator.ofPropertyValuesHolder(
        view,
        PropertyValuesHolder.ofFloat(View.SCALE_X, *values),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, *values)
    )
}
