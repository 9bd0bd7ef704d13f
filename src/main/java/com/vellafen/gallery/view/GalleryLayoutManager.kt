package com.vellafen.gallery.view

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal list that stops with one item in place (a page at a time): when it comes to rest it tells
 * [onItemSelectedListener] which item it shows, and a tap on an item goes to [onItemClickListener].
 */
class GalleryLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    interface OnItemSelectedListener {
        fun onItemSelected(recyclerView: RecyclerView, item: View, position: Int)
    }

    interface OnItemClickListener {
        fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int)
    }

    var onItemSelectedListener: OnItemSelectedListener? = null
    var onItemClickListener: OnItemClickListener? = null

    var curSelectedPosition = RecyclerView.NO_POSITION
        private set

    private val snapHelper = PagerSnapHelper()

    /** Lays out [recyclerView] with this manager, its page snapping, selection and taps. */
    fun attach(recyclerView: RecyclerView) {
        recyclerView.layoutManager = this
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(RestListener(this))
        recyclerView.addOnItemTouchListener(TapListener(this, GestureDetector(recyclerView.context, TapDetector())))
    }

    fun selectShown(recyclerView: RecyclerView) {
        val view = snapHelper.findSnapView(this) ?: return
        val position = getPosition(view)
        if (position != curSelectedPosition) {
            curSelectedPosition = position
            onItemSelectedListener?.onItemSelected(recyclerView, view, position)
        }
    }

    class RestListener(private val manager: GalleryLayoutManager) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                manager.selectShown(recyclerView)
            }
        }
    }

    class TapDetector : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent) = true
    }

    class TapListener(
        private val manager: GalleryLayoutManager,
        private val detector: GestureDetector
    ) : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (detector.onTouchEvent(e)) {
                val child = rv.findChildViewUnder(e.x, e.y)
                if (child != null) {
                    manager.onItemClickListener?.onItemClick(rv, child, manager.getPosition(child))
                }
            }
            return false
        }
    }
}
