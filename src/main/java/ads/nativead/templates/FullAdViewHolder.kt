/*
 * Supplies a full-size native ad layout to BaseViewFactory, returning an icon view along with the
 * container, title, clickable, message and image views. inflateView fills the lateinit binding
 * from FullNativeBinding and starts a Lottie animation inside the layout. It must be called before
 * any getter, which would otherwise throw on the unset binding.
 */
package ads.nativead.templates

import ad.view.model.NativeAdInfo
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.view.binding.BaseViewFactory
import ads.nativead.render.databinding.FullNativeBinding
import guard.text.TextDecoder

class FullAdViewHolder: BaseViewFactory() {

    lateinit var binding: FullNativeBinding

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

    override fun getIconView(): ImageView {
        return binding.icon
    }

    override fun getImageView(): ImageView {
        return binding.image
    }

    override fun inflateView(context: Context, viewGroup: ViewGroup, adInfo: NativeAdInfo): View {
        // The view is not attached to viewGroup, which only lends layout parameters.
        binding = FullNativeBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        // Loop the Lottie animation indefinitely
        binding.lottie.apply {
            // The image assets folder is set before setAnimation loads the composition, so images
            // the animation references are resolved from it.
            imageAssetsFolder = TextDecoder.decode(byteArrayOf(), 212)
            setAnimation(TextDecoder.decode(byteArrayOf(), 220))
            repeatCount = -1
            playAnimation()
        }
        return binding.root
    }
}
