/*
 * Handles a tap on the red packet's ad view. It sends an event, disables the ad view and requests
 * an ad, then acts on the status ordinal it gets back. Ordinal 6 closes the dialog with a positive
 * result, 7 shows an error toast anchored to the bonus view, and 3 reports toast state. Any other
 * ordinal is ignored.
 */
package ad.reward.dialog

import app.module.core.reward.R
import app.ad.reward.common.databinding.RedPacketBinding
import app.ad.loader4.AdLoader
import app.config.cache2.EventDispatcher
import app.anim.fly.ToastConfigHolder
import app.anim.fly.ToastPresenter
import android.content.DialogInterface
import android.view.View

class AdLoadClickListener(val owner: RedPacketFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.instance
            .onEvent(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 125))
        // Disabled views get no clicks, so further taps can't start another request while this one
        // runs.
        owner.requireBinding<RedPacketBinding>().adView.isEnabled = false
        AdLoader.requestAd(
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 153),
            owner.childFragmentManager
        ) { status ->
            when (status.ordinal) {
                6 -> {
                    owner.setResultCode(DialogInterface.BUTTON_POSITIVE)
                    owner.dismissAllowingStateLoss()
                }
                7 -> {
                    owner.run {
                        ToastPresenter.showToast(
                            getString(R.string.get_award_err),
                            requireBinding<RedPacketBinding>().bonusView
                        )
                    }
                }
                3 -> {
                    ToastConfigHolder.reportState()
                }
            }
        }
    }

}
