/*
 * Shows a cash progress bar inflated through data binding, with observable fields that the layout
 * reads. Setting mMoney stores the amount, sets mProgress and replays a count-up animator from
 * zero. Setting mMax derives the label text sMAX and mMaxProgress from the gap between the given
 * value and mMoney, so mMoney should be set first. The mode attribute is read once at
 * construction.
 */
package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import app.main.common.lib.LayoutRes
import app.main.common.lib.Styleables
import app.meter.gauge.Gauge
import app.main.common.lib.databinding.ProgressViewHolder
import app.gold.widget.ProgressAnimatorListener

class CashProgressLayout(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs, 0) {
    var mMode: ObservableField<Int> = ObservableField(0)
    var sMAX: ObservableField<String> = ObservableField()
    var mProgress: ObservableField<Int> = ObservableField(0);
    //最大值
    var mMaxProgress: ObservableField<Int> = ObservableField(0)
    //最大值
    var mMax: Int = 100
        get() = field
        set(value) {
            // The remaining amount is formatted first; for example, value 200 with mMoney 50 gives
            // the formatted form of 150.
            val s = Gauge.ensureConfig().formatValue(value - mMoney)
            val builder = StringBuilder()
            O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oOOoOo0o(byteArrayOf(), 27, builder, s)
            // The builder's content plus one more appended piece becomes sMAX, which bound views
            // observe.
            this.sMAX.set(
                builder.append(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 171))
                    .toString()
            )
            // This is thirty below the given value, so 200 gives 170.
            this.mMaxProgress.set(value - 30)
        }

    var mMoney: Float = 0f
        get() = field;
        set(value) {
            field = value;
            mProgress.set(field.toInt())
            val end = field.toInt()
            // Any running animation is ended before a new one is created, so two never run at
            // once.
            animator?.end()
            // Fractions are truncated by toInt, so 0.9 gives 0 and no animation runs.
            if (end > 0) {
                animator = ValueAnimator.ofInt(0, end);
                animator?.apply {
                    duration = 1000
                    interpolator = DecelerateInterpolator()
                    repeatCount = 0;
                    addUpdateListener(ProgressAnimatorListener(this@CashProgressLayout))
                    start()
                }
            }
        };

    internal var animator: ValueAnimator? = null;

    internal var binding: ProgressViewHolder;
    init {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                LayoutRes.libcommon_layout_cash_progress,
                this,
                true
            )
        binding.setLayout(this)
        var ar: TypedArray? = null
        try {
            // A failed attribute read is only logged, and mMode keeps 0.
            ar = context?.obtainStyledAttributes(attrs, Styleables.CashProgressLayout);
            this.mMode.set(ar!!.getInt(Styleables.CashProgressLayout_mode, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            ar?.recycle()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

    }
}
