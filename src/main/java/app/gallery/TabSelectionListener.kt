/*
 * Updates the recycled photos screen's state when a tab is selected. The scroll callbacks are
 * empty, so only page selection changes the state.
 */
package app.gallery

import androidx.viewpager.widget.ViewPager
import app.util.codec.URL
import app.gallery.recycled.RecycledPhotosActivity
import app.codec.ByteStrings

class TabSelectionListener(private val tabHolder: RecycledPhotosActivity) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) { }
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }
    override fun onPageSelected(position: Int) {
        // Position 0 takes one decoded value and every other position takes a second one. With
        // more than two tabs, all tabs after the first share the same state.
        val imageType =
            if (position == 0) ByteStrings.StringDecoder.ByteStringDecoder.decode(
                byteArrayOf(),
                119
            ) else URL.decodeBase64WithKey(byteArrayOf(), 154)
        tabHolder.apply {
            state = imageType
        }
    }
}
