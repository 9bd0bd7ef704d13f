package com.tz.gg.zz.utils

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class FingerHelper (var imageAssetsFolder: String,
                    var animation: String,
                    var repeat: Boolean,
                    val lifecycleOwner: LifecycleOwner) : DefaultLifecycleObserver {
    var animationView: LottieAnimationView? = null
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun showAt(
        parent: ViewGroup,
        target: View,
        offsetX: Int = 0,
        offsetY: Int = 0,
        dp: Float = 60f
    ): LottieAnimationView {
        val parentLoc = IntArray(2)
        val targetLoc = IntArray(2)
        parent.getLocationInWindow(parentLoc)
        target.getLocationInWindow(targetLoc)

        val context = parent.context
        animationView = LottieAnimationView(context)
        animationView?.imageAssetsFolder = imageAssetsFolder
        animationView?.setAnimation(animation)
        if (repeat) {
            animationView?.repeatCount = LottieDrawable.INFINITE
        }
        animationView?.playAnimation()
        val px: Int = (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f).toInt()
        val heightPx: Int = (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f).toInt()

        animationView!!.x = (targetLoc[0] - parentLoc[0] + target.width / 2 + offsetX).toFloat()
        animationView!!.y = (targetLoc[1] - parentLoc[1] + (target.height - heightPx) / 2 + offsetY).toFloat()
        val layoutParams = ViewGroup.LayoutParams(px, heightPx)
        parent.addView(animationView, layoutParams)
        return animationView!!
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearAnim() {
        animationView?.cancelAnimation()
    }

    fun removeFromParent(view: View?) {
        if (view == null) return
        val pv = view.parent
        if (pv != null && pv is ViewGroup) (pv as ViewGroup).removeView(view)
    }

    /** The preview pages' names: the finger shown over [target] ([showAt], [size] dp), and taken off again. */
    fun attach(parent: ViewGroup, target: View, size: Float = 60f): LottieAnimationView = showAt(parent, target, dp = size)

    fun detach(view: View?) = removeFromParent(view)

    /** The pre-install and battery pages' names of [attach] and [detach]. */
    fun showFinger(parent: ViewGroup, target: View, size: Float = 60f, fingerSize: Float = size): LottieAnimationView =
        showAt(parent, target, dp = fingerSize)

    fun removeFinger(view: View?) = removeFromParent(view)

    fun dismissFinger(view: View?) = removeFromParent(view)
}
