/*
 * Adds spacing around cells of a grid RecyclerView, with columns derived from the item position
 * and span count. With includeEdge the outer edges also get spacing and each row gets bottom
 * spacing; without it only inner gaps are kept.
 */
package app.gallery.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(private var spacing: Int = 8, private var includeEdge: Boolean = true) : RecyclerView.ItemDecoration() {

    private var dividerPaint: Paint = Paint().apply {
        color = Color.WHITE
        alpha = 153 // Equivalent to 60% opacity
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // No layout manager means no offsets are applied.
        val layoutManager = parent.layoutManager as GridLayoutManager? ?: return
        val spanCount = layoutManager.spanCount
        val position = parent.getChildLayoutPosition(view) // item position
        // Treats each item as taking exactly one span.
        val column = position % spanCount // item column

        if (includeEdge) {
            // Example with spacing 8 and 3 spans: columns get left/right 8/2, 6/5 and 3/8, so
            // every inner gap sums to 8.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            // Only the first row gets top spacing; later rows rely on the bottom spacing of the
            // row above.
            if (position < spanCount) { // top edge
                outRect.top = spacing
            }
            outRect.bottom = spacing // item bottom
        } else {
            // With spacing 8 and 3 spans: left/right 0/6, 2/3 and 5/0, so the outer edges stay
            // flush.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing // item top
            }
        }
    }
}
