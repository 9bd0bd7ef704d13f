/*
 * Keeps the preview screen's current index in step with the selected page.
 */
package app.gallery

import androidx.viewpager2.widget.ViewPager2
import gallery.preview.PreviewActivity

class PageChangeCallback(private val owner: PreviewActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(pos: Int) {
        // The index is stored before launchInMainScope is called, so that call runs after the new
        // position is in place.
        owner.currentIndex = pos
        owner.launchInMainScope()
    }
}
