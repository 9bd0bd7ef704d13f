/*
 * Shows a close icon with a countdown text and starts its countdown as soon as it is constructed.
 * The duration comes from the count_down_time attribute in whole seconds, defaulting to 3. It is
 * handed, with a one-second tick, to CloseCountDownTimer along with this view. The companion's
 * getLogFor exposes the view's private logger to code outside the class.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.crash.Log2
import app.main.common.lib.LayoutRes
import app.main.common.lib.Styleables
import app.main.common.lib.ViewIds
import app.gold.widget.CloseCountDownTimer

class CountDownCloseView @JvmOverloads constructor(context: Context,
    attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet, 0) {

    //倒计时时间
    internal var countDownTime = 3
    internal lateinit var timeText: AppCompatTextView
    internal lateinit var closeIcon: AppCompatImageView
    internal var timer: CountDownTimer? = null

    private val log: Log2.Logger
        get() = Log2.withTag(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 137))

    init {
        val inflate = View.inflate(context, LayoutRes.libcommmon_view_count_down_close, this);
        timeText = inflate.findViewById(ViewIds.withdrawViewCloseTimeTv)
        closeIcon = inflate.findViewById(ViewIds.withdrawViewCloseIv)
        val obtainStyledAttributes =
            context.obtainStyledAttributes(attributeSet, Styleables.CountDownCloseView)
        // This is read before the timer is built, since the timer's length is fixed from it.
        countDownTime = obtainStyledAttributes.getInteger(Styleables.CountDownCloseView_count_down_time, 3)
        obtainStyledAttributes.recycle()
        isEnabled = false

        // Seconds become milliseconds, so 5 gives 5000 ms with ticks every 1000 ms.
        timer = CloseCountDownTimer(this,countDownTime * 1000L, 1000);
        timer?.start()
    }

    companion object {
        /** The view's log, for its close timer. */
        internal fun getLogFor(view: CountDownCloseView): Log2.Logger = view.log
    }
}
