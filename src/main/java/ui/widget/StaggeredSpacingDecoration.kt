/*
 * Sets item offsets in a staggered grid. Each item gets a full spacing below it and half a spacing
 * on the side that faces the other column, so two neighbouring columns are one full spacing apart.
 */
package ui.widget

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Item spacing for a two-column staggered grid; [spacingInDp] is given in dp.
 */
class StaggeredSpacingDecoration(private var spacingInDp: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Throws ClassCastException unless the RecyclerView uses StaggeredGridLayoutManager.
        val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams

        val spanIndex = layoutParams.spanIndex

        // Uses the system display metrics. At density 2.0, 8 dp becomes 16 px, so each column
        // gives 8 px toward a 16 px gap.
        val spacingPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            spacingInDp.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()

        // 基本上下间距
        val verticalSpacing = spacingPixels
        // Integer division drops an odd pixel: 15 px gives 7 px per side, which leaves a 14 px
        // gap.
        val horizontalHalf = spacingPixels / 2

        // 根据 spanIndex 区分左右列
        if (spanIndex % 2 == 0) {
            // 左列：右移左间距，右侧空半格
            outRect.left = 0
            outRect.right = horizontalHalf
        } else {
            // 右列：左移右间距，左侧空半格
            outRect.left = horizontalHalf
            outRect.right = 0
        }

        outRect.bottom = verticalSpacing
    }
}
