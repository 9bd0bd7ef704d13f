package app.ad.platform.core.nativead

import android.view.View
import app.ad.fullscreen.AdCallback
import com.vellafen.apiimpl.ad.entity.AdStatus

/** A click on a drawn native ad goes to the callback of the request that shows it. */
class LifecycleListener(private val callback: AdCallback?) : View.OnClickListener {
    override fun onClick(v: View) {
        callback?.dispatchStatus(AdStatus.CLICK)
    }
}
