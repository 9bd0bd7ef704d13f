/*
 * Runs the same staged flights as FlyAnimator, but each flight shows a fixed gold icon and is
 * driven by a plain ValueAnimator. Each flight measures the views, builds container-relative
 * rects, and adds an ImageView at the source's position and size. FlyPositionUpdater then moves it
 * toward the target without resizing, so it keeps the source's size. FlyAnimatorListener removes
 * it when the animation ends.
 */
package app.anim.fly

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.anim.R

/**
 * 飞行动画工具类，负责创建和执行图片从源View位置飞到目标View位置的动画
 */
object GoldFlyAnimator {

    /** Callers reach the animator as `GoldFlyAnimator.instance` too. */
    val instance: GoldFlyAnimator get() = this


    private val TAG : String = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 26)

    /**
     * 启动飞行动画
     *
     * @param container 动画容器，会在此容器中添加飞行View
     * @param sourceImageView 源图片View，图片会从该View开始飞
     * @param targetView 目标View，图片会飞到这个View的位置
     * @param flightCount 飞行次数
     * @param flyCallback 动画回调（未使用）
     */
    fun startFlight(
        container: ViewGroup?,
        sourceImageView: View?,
        targetView: View,
        flightCount: Int,
        flyCallback: FlyAnimator.FlyCallback?
    ) {
        // A zero or negative count logs a warning and starts no flights.
        if (flightCount <= 0) {
            Log.w(
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 22),
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 59) + flightCount
            )
            return
        }

        // 启动多次飞行动画
        for (i in 0 until flightCount) {

            // 启动单次飞行动画，每次间隔200毫秒
            val delay = 200L * i
            // Unlike FlyAnimator, every flight receives the same flyCallback argument. Delays are
            // 0, 200, 400 ms and so on.
            startSingleFlight(container, sourceImageView, targetView, flyCallback, delay)
        }
    }

    /**
     * 启动单次飞行动画
     */
    private fun startSingleFlight(
        container: ViewGroup?,
        sourceImageView: View?,
        targetView: View,
        flyCallback: FlyAnimator.FlyCallback?,
        delayTime: Long
    ) {
        // A null container or source logs a warning and drops only this flight.
        if (container == null || sourceImageView == null) {
            Log.w(
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 96),
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 68) + container
                        + O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 13) + sourceImageView
                        + o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 232) + targetView
            )
            return
        }

        // A negative delay stops this flight before any view is added.
        if (delayTime < 0) {
            Log.w(
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 111),
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 167) + delayTime
            )
            return
        }

        // 获取各个View的位置信息
        val containerLocation = IntArray(2)
        val startViewLocation = IntArray(2)
        val targetViewLocation = IntArray(2)

        // Subtracting the container's window position gives coordinates inside the container,
        // which is what setX and setY on its child use.
        container.getLocationInWindow(containerLocation)
        sourceImageView.getLocationInWindow(startViewLocation)
        targetView.getLocationInWindow(targetViewLocation)

        // 计算相对于容器的坐标
        val fromRect = FlyAnimator.FlyRect(
            startViewLocation[0] - containerLocation[0],
            startViewLocation[1] - containerLocation[1],
            sourceImageView.width,
            sourceImageView.height
        )

        // FlyPositionUpdater reads only x and y from this rect, so the target's width and height
        // do not change the flight.
        val toRect = FlyAnimator.FlyRect(
            targetViewLocation[0] - containerLocation[0],
            targetViewLocation[1] - containerLocation[1],
            targetView.width,
            targetView.height
        )

        // 创建飞行图片View
        val imageView = ImageView(container.context)
        // 设置金币图片资源
        imageView.setImageResource(R.drawable.libcommon_lottery_dial_gold_icon)
        // The view is added right away, before the start delay, so later flights' icons sit
        // visible over the source until their delay passes.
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
        val animator =  ValueAnimator.ofFloat(0f, 1f)
        // Each flight lasts 800 ms, and with repeatCount 0 it plays once.
        animator.setDuration(800L)
        animator.repeatCount = 0
        animator.interpolator =  AccelerateDecelerateInterpolator()



        // Both helpers receive null callbacks, so no FlyCallback events come from these flights.
        animator.addUpdateListener(FlyPositionUpdater(null,imageView, fromRect, toRect))
        // This listener removes the icon from the container when the animation ends, which also
        // happens after a cancel.
        animator.addListener(FlyAnimatorListener(container,imageView,null, animator,null))

        // The delay must be set before start() so this flight begins delayTime ms later.
        animator.startDelay =  delayTime


        // 启动动画
        animator.start()
    }
}
