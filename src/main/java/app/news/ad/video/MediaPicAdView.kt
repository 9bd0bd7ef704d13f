/*
 * Supplies a native ad layout to BaseViewFactory. inflateView builds the view tree from
 * MediaPicAdBinding and keeps the binding. The getters hand out the container, title, clickable,
 * button and image views from that binding, and each returns null until inflateView has run.
 */
package app.news.ad.video

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ad.view.model.NativeAdInfo
import app.view.binding.BaseViewFactory
import app.client.feature.news.databinding.MediaPicAdBinding

class MediaPicAdView:BaseViewFactory() {
    var binding: MediaPicAdBinding?=null
    override fun getContainerView(): ViewGroup? {
        return binding?.containerView
    }

    override fun getTitleView(): TextView? {
        return binding?.titleView
    }

    override fun getClickableView(): View? {
        return binding?.clickableView
    }

    override fun getButtonView(): TextView? {
        return binding?.buttonView
    }

    override fun getImageView(): ImageView? {
        return binding?.imageView
    }

    override fun inflateView(context: Context, parent: ViewGroup, data: NativeAdInfo): View{
        // Each call replaces the stored binding, so the getters follow the most recently inflated
        // view; attachToRoot is false, so the caller must add the returned root to a parent.
        binding= MediaPicAdBinding.inflate(LayoutInflater.from(context),
            parent,false)
        return binding!!.root
    }
}
