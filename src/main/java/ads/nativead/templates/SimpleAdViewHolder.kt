/*
 * Supplies a minimal native ad layout to BaseViewFactory, returning the container, title,
 * clickable, button and image views from a NetworkTestViewModel binding. inflateView assigns the
 * lateinit binding, so it must run before any getter.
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
import ads.nativead.render.databinding.NetworkTestViewModel

class SimpleAdViewHolder: BaseViewFactory() {

    lateinit var binding: NetworkTestViewModel

    override fun getContainerView(): ViewGroup {
        return binding.container
    }

    override fun getTitleView(): TextView {
        return binding.title
    }

    override fun getClickableView(): View {
        return binding.clickable
    }

    /**
     * The return type lets the button be absent.
     */
    override fun getButtonView(): TextView? {
        return binding.button
    }

    override fun getImageView(): ImageView {
        return binding.image
    }

    override fun inflateView(context: Context, viewGroup: ViewGroup, adInfo: NativeAdInfo): View {
        // The root is not attached here, and the caller adds the returned view.
        binding = NetworkTestViewModel.inflate(LayoutInflater.from(context), viewGroup, false)
        return binding.root
    }
}
