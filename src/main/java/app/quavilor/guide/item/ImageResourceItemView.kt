/*
 * Supplies a guide popup view that shows one image resource inside a FrameLayout, built in code
 * from the inflater's context. It has no click handling and returns fixed offset, radius and
 * priority values.
 */
package app.quavilor.guide.item

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.player.popup.ViewProvider

class ImageResourceItemView(
    private val imageResId: Int,
) : ViewProvider {

    override fun createView(inflater: LayoutInflater): View {
        // The returned view is this FrameLayout wrapper, not the ImageView.
        val rootContainer = FrameLayout(inflater.context)
        val imageView = ImageView(inflater.context)
        imageView.setImageResource(imageResId)
        rootContainer.addView(imageView)
        return rootContainer
    }

    override fun getOffsetX(): Int  = 0

    override fun getOffsetY(): Int  = -20

    override fun getRadius(): Int   = 48

    override fun getPriority(): Int  = 4
}
