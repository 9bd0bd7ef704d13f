/*
 * Shows a title and the user's gold count, both tinted from the tv_color attribute. setGoldNum
 * animates the count text from the Gauge's current value up to that value plus the given gold. It
 * then adds the gold to the Gauge's progress, so the shared Gauge holds the running total.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.crash.Log2
import app.main.common.lib.LayoutRes
import app.main.common.lib.Styleables
import app.main.common.lib.ViewIds
import app.animation.tween.LifecycleAnimator
import app.animation.tween.ValueAnimatorTween
import app.meter.gauge.Gauge
import app.gold.widget.GoldObserveLambda as AnimateScaleView
import oo00o00.o0o000O0.o00OoO00

class MySelfGoldView @JvmOverloads constructor(context: Context,
    attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet, 0) {

    var color = 0;
    var myselfTitle: AppCompatTextView
    var myselfGold: AppCompatTextView

    private val log: Log2.Logger
        get() = Log2.withTag(MySelfGoldView::class.java.simpleName)

    init {
        val inflate = View.inflate(context, LayoutRes.libcommon_view_myself_gold, this)
        myselfTitle = inflate.findViewById(ViewIds.myself_tv)
        myselfGold = inflate.findViewById(ViewIds.myself_gold_tv)
        val typedArray = context.obtainStyledAttributes(attributeSet, Styleables.MySelfGoldView)
        color = typedArray.getColor(Styleables.MySelfGoldView_tv_color, 0)
        typedArray.recycle()
        // Color 0 is used when the attribute is absent.
        o00OoO00.oOoo0OOo(myselfTitle, color)
        o00OoO00.oOoo0OOo(myselfGold, color)
    }

    /**
     * 设置我的金币数量
     */
    fun setGoldNum(gold : Float){
        //获取LifecycleOwner
        val findViewTreeLifecycleOwner = this.findViewTreeLifecycleOwner()
        // With no lifecycle owner in the view tree, no animation runs, but the gold is still added
        // below.
        findViewTreeLifecycleOwner?.also {
            val listener = AnimateScaleView(it, this, gold)
            val createByType: LifecycleAnimator = ValueAnimatorTween(it, listener)
            // This is read before addProgress, so the animation starts at the old total; current
            // 100 and gold 20 animate from 100 to 120.
            val currentGauge = Gauge.ensureConfig().getCurrentValue();
            val end = currentGauge + gold;
            createByType.animate(myselfGold,1000, currentGauge, end)
        }
        //进度累计
        Gauge.ensureConfig().addProgress(gold);
    }

}
