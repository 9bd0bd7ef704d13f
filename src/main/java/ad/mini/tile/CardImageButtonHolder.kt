package ad.mini.tile

import app.view.binding.BaseViewFactory
import ad.view.model.NativeAdInfo
import ads.nativead.ui.binding.CardImageButtonBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class CardImageButtonHolder : BaseViewFactory() {
    lateinit var binding: CardImageButtonBinding

    override val containerView: ViewGroup
        get() = binding.containerView

    override val titleView: TextView
        get() = binding.titleView

    override val clickableView: View
        get() = binding.clickableView

    override val buttonView: TextView
        get() = binding.buttonView

    override val imageView: ImageView
        get() = binding.imageView

    override fun inflateView(context: Context, parent: ViewGroup, adInfo: NativeAdInfo): View {
        binding = CardImageButtonBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return binding.root
    }
}
