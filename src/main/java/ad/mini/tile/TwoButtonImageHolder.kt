/*
 * Inflates a layout with an image, a title, a message and two buttons, and exposes the views to
 * BaseViewFactory through the getters. The second button forwards taps to clickListener; each
 * getter reads the binding that inflateView assigns, so inflation comes first.
 */
package ad.mini.tile

import app.view.binding.BaseViewFactory
import ad.view.model.NativeAdInfo
import ads.nativead.ui.binding.TwoButtonImageBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class TwoButtonImageHolder : BaseViewFactory() {
    lateinit var binding: TwoButtonImageBinding

    // Receives clicks on the second button, if set.
    var clickListener: View.OnClickListener? = null

    override fun getContainerView(): ViewGroup = binding.containerView

    override fun getTitleView(): TextView = binding.titleView

    override fun getClickableView(): View = binding.clickableView

    override fun getButtonView(): TextView = binding.buttonView

    override fun getMessageView(): TextView = binding.messageView

    override fun getImageView(): ImageView = binding.imageView

    override fun inflateView(context: Context, parent: ViewGroup, adInfo: NativeAdInfo): View {
        binding = TwoButtonImageBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        // Read at tap time, so a listener set after inflation still gets clicks; while it is null,
        // taps do nothing.
        binding.clickButton.setOnClickListener {
            clickListener?.onClick(it)
        }
        return binding.root
    }
}
