/*
 * Supplies a banner-style native ad layout to BaseViewFactory. inflateView builds the views from
 * BannerNativeBinding and colours the title, and the getters then return the bound container,
 * title, clickable, message and image views. inflateView must run before any getter, because each
 * getter reads the lateinit binding and would throw until it is set.
 */
package ads.nativead.templates

import ad.view.model.NativeAdInfo
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.view.binding.BaseViewFactory
import ads.nativead.render.databinding.BannerNativeBinding
import app.lib.text.codec.strings.StringCodec

class BannerAdViewHolder(compact: Boolean): BaseViewFactory() {

    lateinit var binding: BannerNativeBinding

    override fun getContainerView(): ViewGroup {
        return binding.container
    }

    override fun getTitleView(): TextView {
        return binding.title
    }

    override fun getClickableView(): View {
        return binding.clickable
    }

    override fun getMessageView(): TextView {
        return binding.message
    }

    override fun getImageView(): ImageView {
        return binding.image
    }

    override fun inflateView(context: Context, viewGroup: ViewGroup, adInfo: NativeAdInfo): View {
        // With attachToRoot false, viewGroup only supplies layout parameters, and the caller
        // attaches the returned root.
        binding = BannerNativeBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour it
        // accepts, which aborts inflation.
        binding.title.setTextColor(Color.parseColor(StringCodec.decode(byteArrayOf(), 183)))
        return binding.root
    }

}
