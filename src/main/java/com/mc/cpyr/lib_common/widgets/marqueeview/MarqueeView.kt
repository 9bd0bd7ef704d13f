package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import cn.thwandroidcic.wvcctssonar.R

/**
 * A one-line text flipper: shows [items] one after another, each as a text line, sliding the next one in
 * from below ([inAnimResId]) while the current one leaves at the top ([outAnimResId]). The start is
 * app.ui.marquee.MarqueeStartRunnable; setting [duration] makes it the animations' length.
 */
class MarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    companion object {
        /** Length of the in and out animations, in ms, unless [duration] is set. */
        const val defaultDuration = 1000
    }

    var items: MutableList<Any> = ArrayList()
    var currentIndex = 0
    var animating = false
    var inAnimResId = R.anim.marquee_bottom_in
    var outAnimResId = R.anim.marquee_top_out
    var useDuration = false
        private set
    var duration = defaultDuration
        set(value) {
            field = value
            useDuration = true
        }

    fun setMessages(messages: List<Any>) {
        items.clear()
        items.addAll(messages)
    }

    fun createView(item: Any): View = TextView(context).apply {
        text = item as? CharSequence ?: item.toString()
        gravity = Gravity.CENTER_VERTICAL
        maxLines = 1
    }
}
