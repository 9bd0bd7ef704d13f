package core.app.api.ad.loader

import ad.view.model.NativeAdInfo
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.view.binding.ViewFactory
import com.vellafen.api.biz.ad.AdActivity

/** Draws the full-screen ad page's ad: the view the ad network made, taken into the page's container. */
class AdHelper(@Suppress("UNUSED_PARAMETER") params: AdActivity.AdParams) : ViewFactory {
    override fun createView(context: Context, parent: ViewGroup, callback: NativeAdInfo): View {
        (callback.adView.parent as? ViewGroup)?.removeView(callback.adView)
        return callback.adView
    }
}
