package app.ad.platform.core.base.adapter

import ad.view.model.NativeAdInfo
import adsdk.core.impl.ad.loader.view.AdView
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.ad.fullscreen.AdCallback

/**
 * A loaded ad of one platform that draws itself through [AdView.loadAd]: the native-ad info it builds for the
 * placement ([getNativeAdInfo]) and the ad callback of the request that shows it ([adListener]).
 */
abstract class BaseAdAdapter : AdView() {
    var adListener: AdCallback? = null

    abstract fun getNativeAdInfo(
        activity: Context,
        posId: String,
        lifecycleOwner: LifecycleOwner?,
        activeAdCallback: AdCallback?,
    ): NativeAdInfo

    override fun buildInfo(context: Context, tag: String, lifecycleOwner: LifecycleOwner?, config: AdCallback?): NativeAdInfo =
        getNativeAdInfo(context, tag, lifecycleOwner, config)
}
