package ad.dialog

import androidx.fragment.app.FragmentManager
import app.lib.open.ui.dialog.AdDialogFragment
import app.cache.model.ResultCallback
import app.wallpaper.detail.ui.AdStatusConsumer
import app.config.cache2.AppProxy
import guard.text.TextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdDialogLauncher {

    fun showDialog(
        adId: String,
        fm: FragmentManager,
        closeOnReward: Boolean = true,
        onResult: ResultCallback<AdStatus>
    ) {
        if (AppProxy.isAdDisabled()) {
            onResult.accept(AdStatus.CLOSE)
            return
        }
        val params = AdDialogFragment.AdDialogParams(adId, closeOnReward, false, closeOnReward)
        val dialogFragment = AdDialogFragment.newInstance(params, AdDialogFragment.ResultConsumer(onResult))
        dialogFragment.show(fm, TextDecoder.decode(byteArrayOf(), 66) + params.adId)
    }

    /** Shows the ad dialog of [url] (its ad id); [closeListener] runs when it ends (the magic camera's tips). */
    fun show(url: String, fragmentManager: FragmentManager, closeListener: () -> Unit) =
        showDialog(url, fragmentManager, onResult = { closeListener() })

    /** Shows the ad dialog of [adId]; [callback] runs when it is closed (the wallpaper detail's dialog). */
    fun showDialog(adId: String, fm: FragmentManager, callback: () -> Unit) =
        showDialog(adId, fm, onResult = AdStatusConsumer<Any>(callback))
}
