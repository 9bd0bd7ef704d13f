package com.core.base.common.kit.view.drawable

import android.graphics.drawable.ColorDrawable

/** A one-colour line of [size] pixels: the list divider that [androidx.recyclerview.widget.DividerItemDecoration] draws. */
class CleanerViewModel(private val size: Int) : ColorDrawable() {

    override fun getIntrinsicHeight(): Int = size

    override fun getIntrinsicWidth(): Int = size
}
