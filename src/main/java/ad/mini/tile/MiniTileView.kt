/*
 * Supplies the mini tile ad layout to the base view factory: inflateView builds the binding and
 * keeps it, and each getter returns one child view from that binding. inflateView must run before
 * any getter, because binding is lateinit and reading it earlier throws
 * UninitializedPropertyAccessException.
 */
package ad.mini.tile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ad.view.model.NativeAdInfo
import app.view.binding.BaseViewFactory
import app.ad.ui.databinding.MiniTileBinding

class MiniTileView : BaseViewFactory() {

    lateinit var binding: MiniTileBinding

    override fun getTitleView(): TextView {
        return binding.title
    }

    override fun getClickableView(): View {
        return binding.adClickableLayout
    }

    override fun getButtonView(): TextView {
        return binding.button
    }

    override fun getMessageView(): TextView {
        return binding.message
    }

    override fun getIconView(): ImageView {
        return binding.iconView
    }

    override fun inflateView(context: Context, parent: ViewGroup, model: NativeAdInfo): View {
        // Passing false for attachToRoot returns the root without adding it to parent.
        binding = MiniTileBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}
