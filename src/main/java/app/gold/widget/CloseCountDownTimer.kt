/*
 * Drives a CountDownCloseView's countdown. Each tick shows the view's countDownTime and then
 * decrements it. On finish the timer hides the time text, shows the close icon and enables the
 * view.
 */
package app.gold.widget

import android.os.CountDownTimer
import android.view.View
import app.codec.base64.Base64Decoder
import com.mc.cpyr.lib_common.widgets.CountDownCloseView

internal class CloseCountDownTimer(
  private val closeView:CountDownCloseView,
  millisInFuture: Long,
  countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

  override fun onFinish() {
    CountDownCloseView.getLogFor(closeView).apply {
      this.log(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 140))
    }
    closeView.apply {
      timeText.visibility = View.GONE
      closeIcon.visibility = View.VISIBLE
      // Cancelling after finishing stops any further callbacks from this timer.
      this@CloseCountDownTimer.cancel()
      isEnabled = true
    }

  }

  override fun onTick(millisUntilFinished: Long) {
    CountDownCloseView.getLogFor(closeView).apply {
      this.log(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 43).plus(millisUntilFinished))
    }
    closeView.apply {
      // The text is set before the decrement, so a countDownTime starting at 5 shows 5, then 4,
      // and so on.
      timeText.text = closeView.countDownTime.toString()
      closeView.countDownTime -= 1
    }

  }
}
