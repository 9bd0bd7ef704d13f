package app.view.binding

import ad.view.model.NativeAdInfo
import android.view.View

/** A click on a native ad's view goes to the ad's own click listener. */
class ClickListener(private val info: NativeAdInfo) : View.OnClickListener {
    override fun onClick(v: View) {
        info.clickListener?.onClick(v)
    }
}
