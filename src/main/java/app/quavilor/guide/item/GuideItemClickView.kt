/*
 * Supplies a guide popup view by inflating the first guide item layout. Clicks on its animation
 * image are passed to the listener, if one was given, through setOnDebouncedClick. The provider
 * also returns fixed offset, radius and priority values.
 */
package app.quavilor.guide.item

import android.view.LayoutInflater
import android.view.View
import app.quavilor.databinding.QuavilorItemGuideFirstBinding
import app.nav.route.setOnDebouncedClick
import app.player.popup.ViewProvider

class GuideItemClickView(private val clickListener: View.OnClickListener?) : ViewProvider {

    override fun createView(inflater: LayoutInflater): View {
        // The layout is inflated with no parent and attachToRoot false, so the returned root is
        // not attached to any view.
        val binding = QuavilorItemGuideFirstBinding.inflate(
            inflater,
            null,
            false
        )
        //防抖
        binding.animationImage.setOnDebouncedClick { clickListener?.onClick(it) }
        return binding.root
    }

    override fun getOffsetX(): Int  = -18
    override fun getOffsetY(): Int = 90
    override fun getRadius(): Int = 48
    override fun getPriority(): Int = 4
}
