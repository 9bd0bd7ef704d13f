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

    lateinit var binding: ImageTextTemplateBinding

    override val imageView: ImageView
        get() = binding.admobLargeImageTemplateIcon
    override val titleView: TextView
        get() = binding.admobLargeImageTemplateTitle
    override val messageView: TextView
        get() = binding.admobLargeImageTemplateMessage
    override val containerView: ViewGroup
        get() = binding.adMediaView

    override val buttonView: TextView
        get() = binding.admobLargeImageTemplateBtn
    override val clickableView: View
        get() = binding.clickView

    override fun inflateView(context: Context, parent: ViewGroup, adInfo: NativeAdInfo): View {
        binding = ImageTextTemplateBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

}
