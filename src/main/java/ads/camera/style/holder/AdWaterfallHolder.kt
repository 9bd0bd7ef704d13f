/*
 * Gives the native-ad view factory a waterfall layout. inflateView creates the binding, and the
 * four getters then return its container, title, clickable and button views.
 */
package ads.camera.style.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.view.binding.BaseViewFactory
import ad.view.model.NativeAdInfo
import app.ui.ad.camera.databinding.CameraAdWaterfallStyleBinding

class AdWaterfallHolder(width: Int, height: Int) : BaseViewFactory() {

    /**
     * Assigned only in inflateView. Calling any getter before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CameraAdWaterfallStyleBinding

    override fun getContainerView(): ViewGroup? {
        return binding.containerView
    }

    override fun getTitleView(): TextView? {
        return binding.titleView
    }

    override fun getClickableView(): View? {
        return binding.clickableView
    }

    override fun getButtonView(): TextView? {
        return binding.buttonView
    }

    override fun inflateView(context: Context, parent: ViewGroup, info: NativeAdInfo): View {
        // attachToRoot is false, so parent only supplies layout params and the caller attaches the
        // returned root.
        binding = CameraAdWaterfallStyleBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return binding.root
    }
}
