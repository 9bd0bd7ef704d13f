/*
 * Builds a media native ad view: inflateView creates the binding, and the getters return its views
 * once it exists. The message view is not overridden here, so whatever BaseViewFactory returns for
 * it applies.
 */
package app.ads.templates

import app.ads.feed.ui.layouts.databinding.MediaTemplateBinding
import ad.view.model.NativeAdInfo
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.view.binding.BaseViewFactory

class MediaAdHolder : BaseViewFactory() {

    lateinit var binding: MediaTemplateBinding

    override fun getImageView(): ImageView = binding.imageView
    override fun getContainerView(): ViewGroup = binding.adContainer
    override fun getClickableView(): View = binding.adClickView

    override fun inflateView(context: Context, parent: ViewGroup, adInfo: NativeAdInfo): View {
        // The root is not attached to parent; the caller adds the returned view itself.
        binding = MediaTemplateBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun getTitleView(): TextView = binding.titleView
    override fun getButtonView(): TextView = binding.butView

}
