package com.mc.cpyr.module_lottery.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat

/** The lucky wheel's chances left and its auto-spin switch. */
class ResidueDegreeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val numView = TextView(context)
    val autoSwitch = SwitchCompat(context)

    init {
        orientation = HORIZONTAL
        addView(numView)
        addView(autoSwitch)
    }

    fun setAutoNum(num: Int) {
        numView.text = num.toString()
    }

    fun setAutoLottery(auto: Boolean) {
        autoSwitch.isChecked = auto
    }

    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener) {
        autoSwitch.setOnCheckedChangeListener(listener)
    }
}
