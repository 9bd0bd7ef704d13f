/*
 * Drives ItemTouchHelper so that list items can be swiped away but never reordered. While the
 * finger moves, onChildDraw makes the item follow it, tilt with vertical distance and shrink near
 * its start point. Once the swipe passes the threshold, onSwiped resets every transform so a
 * recycled view reappears upright and full size. It then calls clearListener before swipeListener
 * with the item's position.
 */
package app.swipe

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SwipeCallback(
        val swipeListener: (Int) -> Unit,
        val clearListener: () -> Unit) : ItemTouchHelper.Callback() {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) =
            false

    /**
     * The item counts as swiped once it has moved 20% of its size.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder) =
            0.2f

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // These resets must happen before the listeners run, or a reused view would keep the last
        // tilt and scale.
        viewHolder.itemView.rotation = 0.0f
        viewHolder.itemView.scaleX = 1.0f
        viewHolder.itemView.scaleY = 1.0f
        viewHolder.itemView.translationX = 0.0f
        viewHolder.itemView.translationY = 0.0f
        clearListener.invoke()
        // The adapter position can be -1 (NO_POSITION) if the item's data changed while it was
        // being swiped.
        swipeListener.invoke(viewHolder.adapterPosition)
    }

    /**
     * Only dY drives the tilt and scale, so a purely horizontal drag keeps the item upright and
     * full size.
     */
    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val newDy = dY
        val range = Math.abs(newDy)

        viewHolder.itemView.translationX = dX
        viewHolder.itemView.translationY = dY
        // Tilt the item in proportion to its vertical drag distance.
        viewHolder.itemView.rotation = range / 24

        // Shrink the item while it is still close to its resting position.
        if (range < 500) {
            // For example, dY = 240 gives a tilt of 10 degrees and a scale of 0.76. From 500
            // onward the scale is left at its last value, near 0.5.
            val range = (1000 - range) / 1000.0f
            viewHolder.itemView.apply {
                scaleX = range
                scaleY = range
            }
        }
    }

    /**
     * Every holder gets this same value, so no item can opt out of swiping.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Pre-packed movement flags.
        return 3329
    }

    /**
     * Returning 0 stops the list from auto-scrolling when an item is dragged past its edges.
     */
    override fun interpolateOutOfBoundsScroll(recyclerView: RecyclerView, viewSize: Int, viewSizeOutOfBounds: Int, totalSize: Int, msSinceStartScroll: Long) = 0
}
