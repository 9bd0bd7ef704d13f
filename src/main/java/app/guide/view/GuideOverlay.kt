/*
 * Shows a Lottie animation inside a container at a spot taken from an anchor view, and detaches it
 * again. showAt reads both views' window positions, builds and starts the animation from the
 * current folder, name and loop settings, sizes and places it, then adds it; the view it returns
 * is what removeFromParent later takes.
 */
package app.guide.view

import app.core.base.delegate.AppComponentHolder

import android.view.View
import android.view.ViewGroup

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * The properties are mutable and read on each showAt call, so changing them affects only views
 * created afterwards.
 */
class GuideOverlay(
    var animationFolder: String = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 38),
    var animationName: String = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 191),
    var loop: Boolean = true
) {

    /**
     * A null view, or one whose parent is not a ViewGroup, is left untouched.
     */
    fun removeFromParent(view: View?) {
        if (view == null) {
            return
        }
        val parent = view.parent
        if (parent is ViewGroup) {
            parent.removeView(view)
        }
    }

    fun showAt(
        container: ViewGroup,
        anchor: View,
        offsetX: Int,
        offsetY: Int,
        animationSize: Float
    ): View {
        val containerWindowLoc = IntArray(2)
        val anchorWindowLoc = IntArray(2)
        container.getLocationInWindow(containerWindowLoc)
        anchor.getLocationInWindow(anchorWindowLoc)

        val ctx = container.context
        val lottieView = LottieAnimationView(ctx).apply {
            setImageAssetsFolder(animationFolder)
            setAnimation(animationName)
            // With loop false the repeat count keeps the view's default value.
            if (loop) repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }

        // 2. Calculate size (px)
        val sizePx = (animationSize * O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oOOOo0o(
            byteArrayOf(), 64, AppComponentHolder.baseAppComponent.context().resources
        ).density + 0.5f).toInt()

        // 3. Define final position (relative to the container)
        val targetX_abs =
            anchorWindowLoc[0] - containerWindowLoc[0] + (anchor.width / 2) + offsetX

        // Subtracting the container's window position gives container coordinates; the left edge
        // sits on the anchor's horizontal centre while y centres the animation vertically. E.g.
        // container at (0,100), anchor at (200,300) sized 80×40, sizePx 60, no offsets: x = 200+40
        // = 240, y = 200+(40-60)/2 = 190.
        val targetY_abs =
            anchorWindowLoc[1] - containerWindowLoc[1] + ((anchor.height - sizePx) / 2) + offsetY


        // 4. Set layout parameters
        val params = ViewGroup.LayoutParams(sizePx, sizePx)
        // The position goes through x and y, since the layout params carry only the size.
        lottieView.x = targetX_abs.toFloat()
        lottieView.y = targetY_abs.toFloat()

        // 5. Add to container
        container.addView(lottieView, params)
        // Callers keep this view to hand it to removeFromParent or removeGuide later.
        return lottieView
    }

    /** The hand over [anchor]'s centre, 60 dp big, as the idiom page lays it over its gap. */
    fun showOverlay(container: ViewGroup, anchor: View): View = showAt(container, anchor, 0, 0, 60f)

    /** [removeFromParent] and [showAt] under the names the one-key clean page uses. */
    fun removeGuide(view: View?) = removeFromParent(view)

    fun addGuide(container: ViewGroup, anchor: View, offsetX: Int, offsetY: Int, animationSize: Float): View =
        showAt(container, anchor, offsetX, offsetY, animationSize)
}
