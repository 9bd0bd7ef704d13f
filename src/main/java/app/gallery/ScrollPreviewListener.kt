/*
 * Slows a drag on the gallery to a preview pace. Once dragging starts, the gallery enters PREVIEW,
 * and while it stays there the horizontal scroll distance is collected and replayed onto
 * binding.recycler divided by threshold. The three Ref holders come from the creator, so the
 * running total, the divisor and the carried fraction persist across callbacks.
 */
package app.gallery

import androidx.recyclerview.widget.RecyclerView
import app.gallery.ui.GalleryFragment
import app.gallery.ui.GalleryFragment.GalleryDrag
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class ScrollPreviewListener(
    private val gallery: GalleryFragment,
    private val totalDx: Ref.IntRef,
    private val threshold: Ref.FloatRef,
    private val remainder: Ref.FloatRef
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            // Only entering PREVIEW happens here; nothing in this listener leaves it.
            gallery.dragState = GalleryDrag.PREVIEW
        }
    }

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        super.onScrolled(recyclerView, dx, dy)
        if (gallery.dragState == GalleryDrag.PREVIEW) {
            totalDx.element += dx
            // Example: threshold 4, totalDx reaches 10 with remainder 0.5, so scaled is 3.0; 3
            // pixels are scrolled, remainder becomes 0 and the total resets.
            if (abs(totalDx.element) > threshold.element) {
                // Scale the accumulated distance down, carrying the fractional part to the next step
                val scaled = (totalDx.element
                    .toFloat() / threshold.element) + remainder.element
                val mydx = scaled.toInt()
                remainder.element = scaled - mydx
                gallery.binding.recycler.scrollBy(mydx, 0)
                totalDx.element = 0
            }
        }
    }
}
