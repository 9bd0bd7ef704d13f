/*
 * Inflates a data-bound native ad layout and hands its child views to BaseViewFactory for filling
 * in the ad. inflateView must run first because it sets the binding that every getter reads;
 * calling a getter before that throws UninitializedPropertyAccessException.
 */
package ads.camera.style.holder

import ad.view.model.NativeAdInfo
import app.bgselect.LayoutIds
import app.feature.camera.ad.databinding.CameraAdStyle2Binding
import app.view.binding.BaseViewFactory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

class CameraAdStyle2Holder : BaseViewFactory() {

    /**
     * Reassigned on each inflateView call, so the getters return views from the most recently
     * inflated layout.
     */
    lateinit var binding: CameraAdStyle2Binding

    override fun inflateView(
        context: Context,
        group: ViewGroup,
        nativeAdInfo: NativeAdInfo
    ): View {
        val from = LayoutInflater.from(context)
        // Passing false for attachToRoot uses the group only for layout parameters, and the caller
        // attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            from, LayoutIds.camera_ad_style2, group, false, null
        )
        return binding.root
    }

    override fun getContainerView(): ViewGroup {
        return binding.containerView
    }

    override fun getTitleView(): TextView {
        return binding.titleView
    }

    override fun getClickableView(): View {
        return binding.clickableView
    }

    override fun getButtonView(): TextView {
        return binding.buttonView
    }

    override fun getMessageView(): TextView {
        return binding.messageView
    }

    override fun getIconView(): ImageView {
        return binding.iconView
    }
}
