/*
 * Reacts to the end of a fly animation on the lottery fragment by hiding the animated image and,
 * while auto lottery is on, pressing start again to begin the next draw.
 */
package app.lottery.ui

import android.animation.Animator
import android.view.View
import app.anim.fly.FlyCallback
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class LotteryAnimatorListener(private val fragment: LotteryFragment) : FlyCallback {
    /**
     * 动画开始的回调
     */
    override fun onStart(animator: Animator) {
    }

    /**
     * 动画结束的回调
     */
    override fun onEnd(animator: Animator) {
        // INVISIBLE keeps the view's layout space, so the rows around it do not shift between
        // draws.
        fragment.binding.animIv.visibility = View.INVISIBLE

        //判断是否开启下次自动抽奖
        if (fragment.isAutoLottery()) {
            // performClick runs the start button's own click handler, so each finished animation
            // starts one more draw.
            fragment.binding.lotteryLayout.startBtn.performClick()
        }
    }

    /**
     * 实时动画改变回调
     */
    override fun update(percent: Float) {
    }
}
