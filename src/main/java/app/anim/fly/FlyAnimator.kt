/*
 * Flies a copy of a source view's image from where the source sits to where a target view sits,
 * drawn inside a container. startFlight starts flightCount separate flights spaced 200 ms apart,
 * and only the first one gets the caller's callback. Each flight reads all three views' window
 * positions, turns them into container-relative FlyRects, and adds a new ImageView at the source's
 * spot and size. It then hands that view, both rects and the callback to a ValueAnimatorTween
 * bound to the owner found from the source's context. applyFrame is a separate public helper that
 * moves and resizes a view between two rects for a given progress.
 */
package app.anim.fly

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.animation.tween.ValueAnimatorTween
import app.common.ext.findOwner

/**
 * 飞行动画工具类，负责创建和执行图片从源View位置飞到目标View位置的动画
 */
object FlyAnimator {

    /** Callers reach the animator as `FlyAnimator.instance` too. */
    val instance: FlyAnimator get() = this

    private val TAG: String = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 212)

    /**
     * 启动飞行动画
     *
     * @param container 动画容器，会在此容器中添加飞行View
     * @param sourceImageView 源图片View，头图会从该View开始飞
     * @param targetView 目标View，头图会飞到这个View的位置
     * @param flightCount 飞行次数
     * @param flyCallback 动画回调
     */
    fun startFlight(
        container: ViewGroup?,
        sourceImageView: View?,
        targetView: View,
        flightCount: Int,
        flyCallback: FlyCallback
    ) {
        // A zero or negative count logs a warning and starts nothing, so flyCallback is never
        // invoked.
        if (flightCount <= 0) {
            Log.w(
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 222),
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 119) + flightCount
            )
            return
        }

        // 启动多次飞行动画
        for (i in 0 until flightCount) {
            // 只有第一次飞行传入回调，后续飞行不回调
            val currentFlyCallback = if (i == 0) flyCallback else null

            // 启动单次飞行动画，每次间隔200毫秒
            val delay = 200L * i
            // Example: flightCount 3 gives delays 0, 200 and 400 ms. Only the 0 ms flight receives
            // flyCallback; the other two pass null.
            startSingleFlight(container, sourceImageView, targetView, currentFlyCallback, delay)
        }
    }

    /**
     * 启动单次飞行动画
     */
    private fun startSingleFlight(
        container: ViewGroup?,
        sourceImageView: View?,
        targetView: View,
        flyCallback: FlyCallback?,
        delayTime: Long
    ) {
        // targetView is non-null by type, so only these two are checked. Each flight checks on its
        // own, so a null container logs one warning per flight.
        if (container == null || sourceImageView == null) {
            Log.w(
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 133),
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 129) + container
                        + o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 64) + sourceImageView
                        + O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 48) + targetView
            )
            return
        }

        // A negative delay makes this flight stop before any view is created or added.
        if (delayTime < 0) {
            Log.w(
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 0),
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 29) + delayTime
            )
            return
        }

        // 获取各个View的位置信息
        val containerLocation = IntArray(2)
        val startViewLocation = IntArray(2)
        val targetViewLocation = IntArray(2)

        // All three positions share the window origin, so subtracting the container's position
        // gives coordinates inside the container. Example: container at (0,100) and source at
        // (40,300) give fromRect x=40, y=200.
        container.getLocationInWindow(containerLocation)
        sourceImageView.getLocationInWindow(startViewLocation)
        targetView.getLocationInWindow(targetViewLocation)

        // 计算相对于容器的坐标
        val fromRect = FlyRect(
            startViewLocation[0] - containerLocation[0],
            startViewLocation[1] - containerLocation[1],
            sourceImageView.width,
            sourceImageView.height
        )

        // Sizes are read now; a view that has not been laid out yet reports 0 width and height,
        // and that becomes the rect's size.
        val toRect = FlyRect(
            targetViewLocation[0] - containerLocation[0],
            targetViewLocation[1] - containerLocation[1],
            targetView.width,
            targetView.height
        )

        // 创建飞行图片View
        val imageView = ImageView(container.context)
        // 设置图片资源（优先使用Drawable，如果没有则从ImageView获取）
        if (sourceImageView is DrawableSource) {
            // DrawableSource is tested first, so a view that is both an ImageView and a
            // DrawableSource supplies getDrawable2().
            imageView.setImageDrawable(sourceImageView.getDrawable2())
        } else if (sourceImageView is ImageView) {
            imageView.setImageDrawable(sourceImageView.drawable)
        } else {
            // 如果源View不是ImageView，可以尝试设置背景
            imageView.setBackground(sourceImageView.getBackground())
        }
        // The new view is positioned before it is added, so it first appears exactly over the
        // source.
        imageView.setX(fromRect.x.toFloat())
        imageView.setY(fromRect.y.toFloat())

        // 添加到容器
        container.addView(
            imageView,
            ViewGroup.LayoutParams(
                fromRect.width,
                fromRect.height
            )
        )

        // 创建动画
        val context = sourceImageView.getContext()
        // With no owner, the method returns without creating an animation, and the ImageView added
        // above stays in the container.
        val owner = context.findOwner()
        if (owner == null) {
            return
        }
        // The tween runs 0 to 1 over 800 ms with ease-in-out after delayTime. The container, view,
        // rects and callback all go to SourceObserverLambda.
        ValueAnimatorTween(owner, SourceObserverLambda(owner, flyCallback, imageView, fromRect, toRect, container, delayTime))
            .animate(delayTime, 800L, AccelerateDecelerateInterpolator(), 0f, 1f)
    }

    /**
     * 飞行动画所需的矩形数据类
     */
    class FlyRect(
        var x: Int,
        var y: Int,
        var width: Int,
        var height: Int
    ) {
        /**
         * Two rects are equal when all four fields match. The fields are var, so changing a rect
         * kept in a hash set or map changes its hash.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FlyRect) return false

            return x == other.x &&
                    y == other.y &&
                    width == other.width &&
                    height == other.height
        }

        /**
         * Example: x=1, y=2, width=3, height=4 gives ((1·31+2)·31+3)·31+4 = 31810.
         */
        override fun hashCode(): Int {
            var result = x
            result = 31 * result + y
            result = 31 * result + width
            result = 31 * result + height
            return result
        }

        /**
         * Appends each field after its label, then passes the builder to a helper that produces
         * the returned text.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 160)).append(x)
                .append(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 135)).append(y)
                .append(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 169)).append(width)
                .append(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 215)).append(height)
            return O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oO0OoO0o(byteArrayOf(), 112, builder)
        }
    }

    /**
     * Moves and resizes owner by linear interpolation: progress 0 gives fromRect and 1 gives
     * toRect. owner must already have LayoutParams, for example from addView; otherwise
     * getLayoutParams() returns null.
     */
    fun applyFrame(
        owner: View,
        fromRect: FlyRect,
        toRect: FlyRect,
        progress: Float
    ) {
        val fromX = fromRect.x
        val toX = toRect.x
        val fromY = fromRect.y
        val toY = toRect.y
        val fromWidth = fromRect.width
        val toWidth = toRect.width
        val fromHeight = fromRect.height
        val toHeight = toRect.height

        // Int times Float gives Float, so positions stay fractional. Example: x going from 40 to
        // 240 at progress 0.25 gives 90.
        val currentX = fromX + (toX - fromX) * progress
        val currentY = fromY + (toY - fromY) * progress

        owner.setX(currentX)
        owner.setY(currentY)

        // Sizes are truncated by toInt(). Example: width going from 100 to 51 at progress 0.5
        // gives 75.5, which becomes 75.
        val animatedWidth = fromWidth + (toWidth - fromWidth) * progress
        val animatedHeight = fromHeight + (toHeight - fromHeight) * progress

        // setLayoutParams is called again after the edit so the new width and height are applied
        // on this frame.
        val layoutParams = owner.getLayoutParams()
        layoutParams.width = animatedWidth.toInt()
        layoutParams.height = animatedHeight.toInt()
        owner.setLayoutParams(layoutParams)
    }

    /**
     * Receives onStart when a flight begins, update with each frame's progress, and onEnd after
     * the flying view is gone.
     */
    interface FlyCallback {
        /**
         * 动画开始
         *
         * @param animator 动画对象
         */
        fun onStart(animator: Animator)


        /**
         * 每一帧更新时调用
         * @param progress 动画进度(0-1)
         */
        fun update(progress: Float)

        /**
         * 动画结束，飞行View移除后调用
         *
         * @param animator 动画对象
         */
        fun onEnd(animator: Animator)
    }

    /**
     * Drawable 提供者接口
     *
     * 用于获取源 View 的 Drawable
     *
     */
    interface DrawableSource {
        /**
         * 获取 Drawable
         *
         * @return Drawable 对象
         */
        fun getDrawable2(): Drawable
    }
}
