/*
 * Moves the moneyText label along a two-part progress bar while a ValueAnimator runs. Each update
 * stores the animated integer in mProgress. It then turns that value into an x offset across
 * progressBar (values up to 30) or past it into secondProgressBar (above 30). The bar's window x
 * is added, and the label's start margin is set so its center sits on that point.
 */
package app.gold.widget

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

internal class ProgressAnimatorListener(
  private val layout:CashProgressLayout
  ) : ValueAnimator.AnimatorUpdateListener  {

  override fun onAnimationUpdate(animation: ValueAnimator) {
    val progress: Int =  animation.animatedValue as Int
    layout.mProgress.set(progress)
    val progressBarLoc = IntArray(2)
    //声明获取进度条的坐标地方，方便定位滑块。
    layout.binding.progressBar.getLocationInWindow(progressBarLoc)
    // Example: a progressBar of width 300 and max 30 at progress 10 gives 100. A secondProgressBar
    // of width 200 and max 70 at progress 65 gives 300 + 200/70*35 = 400.
    val mXpoint = if (progress <= 30) {
      (layout.binding.progressBar.width
              / layout.binding.progressBar.max.toFloat()
              * progress).toInt()
    } else {
      (layout.binding
        .progressBar.width + (layout.binding.secondProgressBar.width
              / layout.binding.secondProgressBar.max.toFloat()
              * (progress - 30)).toInt())
      //progressbar的宽度 +  第二条进度条的宽度
    }

    //根据ProgressBar的左边位置 + 动画结束的X点，就是拖动滑块X轴的位置
    val locaX = progressBarLoc[0] + mXpoint

    // Subtracting half the label width centers it on the point: point 400 with label width 80
    // gives margin 360.
    val margin = locaX - layout.binding.moneyText.width / 2

    val layoutParams = layout.binding.moneyText.layoutParams
    // The margin is applied only under ConstraintLayout params, and the params are reassigned so
    // the view lays out again with the new margin.
    if (layoutParams != null && layoutParams is ConstraintLayout.LayoutParams) {
      layoutParams.setMarginStart(margin)
      //距离左边位置
      layout.binding.moneyText.layoutParams = layoutParams
    }
  }

}
