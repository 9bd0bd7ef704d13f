/*
 * Inflates a card layout with title, button and image, and hands its views to BaseViewFactory
 * through the overridden getters. inflateView has to run before any getter, since each getter
 * reads the binding that it assigns.
 */
package ad.mini.tile

import app.view.binding.BaseViewFactory
import ad.view.model.NativeAdInfo
import ads.nativead.ui.binding.CardImageButtonBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class CardImageButtonHolder : BaseViewFactory() {
    /**
     * Holds the views of the latest inflation; reading it before inflateView throws.
     */
    lateinit var binding: CardImageButtonBinding

    override fun getContainerView(): ViewGroup = binding.containerView

    override fun getTitleView(): TextView = binding.titleView

    override fun getClickableView(): View = binding.clickableView

    override fun getButtonView(): TextView = binding.buttonView

    override fun getImageView(): ImageView = binding.imageView

    override fun inflateView(context: Context, parent: ViewGroup, adInfo: NativeAdInfo): View {
        binding = CardImageButtonBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return binding.root
    }
}
