/*
 * Inflates a video ad template and gives the base factory its container, title, clickable and
 * image views through overrides. Every getter reads the binding kept by inflateView, so each one
 * returns null until inflateView has run.
 */
package app.news.ad.video

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.app.apiimpl.news.databinding.NewsAdTmplMediaVideoBinding
import ad.view.model.NativeAdInfo
import app.view.binding.BaseViewFactory

class NewsMediaVideoAdHolder : BaseViewFactory() {
    private var binding: NewsAdTmplMediaVideoBinding? = null

    override fun getContainerView(): ViewGroup?{
        return binding?.container
    }
    override fun getTitleView(): TextView? {
        return binding?.titleView
    }

    override fun getClickableView(): View? {
        return binding?.clickableView
    }

    override fun getImageView(): ImageView? {
        return binding?.imageView
    }

    override fun inflateView(context: Context, parent: ViewGroup, adInfo: NativeAdInfo): View {
        // attachToRoot is false, so adding the root to parent is left to the caller; adInfo is not
        // read here.
        binding = NewsAdTmplMediaVideoBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding!!.root
    }
}
