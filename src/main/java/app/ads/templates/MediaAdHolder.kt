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

    override val imageView: ImageView
        get() = binding.imageView
    override val containerView: ViewGroup
        get() = binding.adContainer
    override val clickableView: View
        get() = binding.adClickView

    override fun inflateView(context: Context, parent: ViewGroup, adInfo: NativeAdInfo): View {
        binding = MediaTemplateBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override val titleView: TextView
        get() = binding.titleView
    override val buttonView: TextView
        get() = binding.butView

}
