/*
 * Creates a Lottie animation view and places it over a target view inside an overlay container, so
 * the animation appears attached to that view. showOverlay reads both views' window positions,
 * builds and starts the animation from the configured asset and image folder, positions it in the
 * container's coordinates and adds it. show forwards to it with the default size.
 */
package app.anim.fly

import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * 动画覆盖层工具类
 */
class AnimationOverlay(
    var imageFolder: String = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 102),
    var animationAsset: String = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 7),
    var repeat: Boolean = true
) {
    /**
     * 在指定视图上显示动画
     */
    fun showOverlay(
        overlayContainer: ViewGroup,
        parentView: View,
        horizontalOffset: Int = 0,
        verticalOffset: Int = 0,
        size: Float = 60f
    ): View {
        // Both locations are taken in window coordinates, so their difference is the target's
        // offset inside the container, even when the two views sit in different parents.
        val containerLoc = IntArray(2)
        val parentLoc = IntArray(2)
        overlayContainer.getLocationInWindow(containerLoc)
        parentView.getLocationInWindow(parentLoc)
        
        val lottieView = LottieAnimationView(overlayContainer.context).apply {
            setImageAssetsFolder(imageFolder)
            setAnimation(animationAsset)
            // Without repeat the animation plays once.
            if (repeat) repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        
        // The same size feeds both width and height, so the animation view is square.
        val animSize = size.dpToPx().toInt()
        val animHeight = size.dpToPx().toInt()
        lottieView.apply {
            x = (parentLoc[0] - containerLoc[0]).toFloat() + 
                    (parentView.width / 2) + horizontalOffset
            // x puts the animation's left edge at the target's horizontal center, while y centers
            // it vertically. For example, with the container at (0,100), a 200x80 target at
            // (40,300) and a 150 px animation, x = 40+100 = 140 and y = 200+(80-150)/2 = 165,
            // before the offsets are added.
            y = (parentLoc[1] - containerLoc[1]).toFloat() + 
                    (parentView.height - animHeight) / 2 + verticalOffset
        }
        
        overlayContainer.addView(lottieView, ViewGroup.LayoutParams(animSize, animHeight))
        return lottieView
    }

    /** The vest award dialog's name for [showOverlay] (its hand guide). */
    fun show(overlayContainer: ViewGroup, parentView: View, horizontalOffset: Int, verticalOffset: Int): View =
        showOverlay(overlayContainer, parentView, horizontalOffset, verticalOffset)
}
