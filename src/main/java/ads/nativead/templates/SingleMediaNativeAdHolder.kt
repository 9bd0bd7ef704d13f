/*
 * Inflates a single-media native ad layout and exposes only its container, clickable area and
 * image to BaseViewFactory. The getters read the binding that inflateView assigns, so they must
 * not run before it.
 */
package ads.nativead.templates

import app.view.binding.BaseViewFactory
import ad.view.model.NativeAdInfo
import ads.nativead.ui.binding.SingleMediaNativeBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class SingleMediaNativeAdHolder : BaseViewFactory() {
    lateinit var binding: SingleMediaNativeBinding

    override fun getContainerView(): ViewGroup = binding.containerView

    override fun getClickableView(): View = binding.clickableView

    override fun getImageView(): ImageView = binding.imageView

    override fun inflateView(
        context: Context,
        parent: ViewGroup,
        adInfo: NativeAdInfo
    ): View {
        // Each call replaces the binding, so the getters then return views of the newest layout.
        binding = SingleMediaNativeBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return binding.root
    }
}
