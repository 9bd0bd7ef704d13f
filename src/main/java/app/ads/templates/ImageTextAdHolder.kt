/*
 * Builds an image-and-text native ad view: inflateView creates the view binding and returns its
 * root, and each getter returns one view from that binding. The getters read the lateinit binding,
 * so calling any of them before inflateView throws UninitializedPropertyAccessException.
 */
package app.ads.templates

import app.ads.feed.ui.layouts.databinding.ImageTextTemplateBinding
import ad.view.model.NativeAdInfo
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.view.binding.BaseViewFactory

//图文样式
class ImageTextAdHolder : BaseViewFactory() {

    /**
     * Reassigned on every inflateView call, so the getters always point at the views of the latest
     * inflation.
     */
    lateinit var binding: ImageTextTemplateBinding

    override fun getImageView(): ImageView = binding.admobLargeImageTemplateIcon
    override fun getTitleView(): TextView = binding.admobLargeImageTemplateTitle
    override fun getMessageView(): TextView = binding.admobLargeImageTemplateMessage
    override fun getContainerView(): ViewGroup = binding.adMediaView

    override fun getButtonView(): TextView = binding.admobLargeImageTemplateBtn
    override fun getClickableView(): View = binding.clickView

    override fun inflateView(context: Context, parent: ViewGroup, adInfo: NativeAdInfo): View {
        // attachToRoot is false, so parent only supplies layout params and the root is not added
        // to it here.
        binding = ImageTextTemplateBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

}
