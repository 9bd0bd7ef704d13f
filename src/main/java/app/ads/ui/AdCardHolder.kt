/*
 * Supplies the views of a native ad card to BaseViewFactory: inflateView inflates the
 * ContentAdBinding layout and keeps the binding, and each getter returns one child view from it.
 * inflateView must run before any getter, because binding is lateinit and reading it earlier
 * throws UninitializedPropertyAccessException.
 */
package app.ads.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import ad.view.model.NativeAdInfo
import app.view.binding.BaseViewFactory
import app.ad.ui.LayoutIds
import app.main.screens.ads.resources.databinding.ContentAdBinding

class AdCardHolder : BaseViewFactory() {
    lateinit var binding: ContentAdBinding

    override fun getContainerView(): ViewGroup = binding.container
    override fun getTitleView(): TextView = binding.titleView
    override fun getImageView(): ImageView = binding.imageView
    override fun getIconView(): ImageView = binding.iconView
    override fun getMessageView(): TextView? = binding.messageView
    override fun getButtonView(): TextView? = binding.buttonView
    override fun getClickableView(): View? = binding.clickableView

    override fun inflateView(context: Context, rootView: ViewGroup, nativeAdInfo: NativeAdInfo): View {
        // Passing false for attachToRoot means rootView only supplies layout params, and the
        // caller must attach the returned root view itself.
        binding = DataBindingUtil.inflate<ContentAdBinding>(
            LayoutInflater.from(context),
            LayoutIds.es_content_ad_view,
            rootView,
            false,
            null
        )
        return binding.root
    }
}
