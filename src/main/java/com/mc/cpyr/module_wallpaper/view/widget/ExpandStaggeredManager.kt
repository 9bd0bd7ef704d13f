/*
 * A StaggeredGridLayoutManager built from the full XML-style constructor arguments. Its vertical
 * scroll override passes every call straight to the base class, so it scrolls exactly like its
 * parent.
 */
package com.mc.cpyr.module_wallpaper.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class ExpandStaggeredManager(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
    StaggeredGridLayoutManager(context,attrs,defStyleAttr,defStyleRes){

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        return super.scrollVerticallyBy(dy, recycler, state)
    }
}
