/*
 * A vertical, non-reversed LinearLayoutManager that pages one item at a time. When attached to a
 * RecyclerView, it hooks a PagerSnapHelper and a PageAttachStateListener onto it. It records the
 * latest requested scroll offset and, once scrolling comes to rest, reports the snapped page to
 * pageSelectedListener along with whether that page is the last item. The snap helper and the
 * recyclerView field are only wired up after onAttachedToWindow runs.
 */
package com.mc.cpyr.module_wallpaper.view.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.wallpaper.info.listener.PageAttachStateListener
import app.wallpaper.info.listener.PageChangeListener

class ViewPagerLayoutManager : LinearLayoutManager {
    /** RecyclerView */
    var recyclerView : RecyclerView? = null
    /** 页码改变监听器 */
    var pageSelectedListener: PageChangeListener? = null
    /** 滑动DelTa */
    var scrollDelta = 0

    val attachListener = PageAttachStateListener(this)
    var snapHelper: PagerSnapHelper? = PagerSnapHelper()

    constructor(context: Context?) : super(context, VERTICAL, false)

    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // findSnapView returns the child the snap helper would align to; when there are no
                // children the block is skipped.
                snapHelper!!.findSnapView(this)?.also { view ->
                    val location = getPosition(view)

                    // Reports only when exactly one child is attached, so the pager has settled on
                    // a single page with no neighbour partly visible.
                    if (childCount == 1) {
                        pageSelectedListener?.onPageSelected(location, location == itemCount - 1)
                    }
                }
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {
                snapHelper!!.findSnapView(this)?.also { view ->
                    getPosition(view)
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                snapHelper!!.findSnapView(this)?.also { view ->
                    getPosition(view)
                }
            }
        }
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        this.scrollDelta = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        this.scrollDelta = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
    }


    // 与RecyclerView绑定，设置子View附着监听器
    override fun onAttachedToWindow(view: RecyclerView) {
        snapHelper!!.attachToRecyclerView(view);
        recyclerView = view
        recyclerView!!.addOnChildAttachStateChangeListener(attachListener)
    }
}
