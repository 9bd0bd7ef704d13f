package com.mc.cpyr.module_lottery.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import cn.thwandroidcic.wvcctssonar.R

/** The lucky wheel's gold bar: the gold icon that flying coins land on. */
class GoldBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** The bar's views. */
    class Views(val ivGold: ImageView)

    val viewBinding = Views(ImageView(context).also {
        it.setImageResource(R.drawable.libcommon_lottery_dial_gold_icon)
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    })
}
