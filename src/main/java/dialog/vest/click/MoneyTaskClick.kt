/*
 * Handles a tap on the money-task dialog by logging an event and then asking AdLoader for an ad,
 * shown through the dialog's child fragment manager. The callback reacts to the reported AdStatus
 * by ordinal, so it depends on the declaration order of AdStatus constants. Ordinals other than 3,
 * 6 and 7 do nothing.
 */
package dialog.vest.click

import android.view.View
import app.config.cache2.EventDispatcher
import app.module.shared.common.R
import app.ad.loader4.AdLoader
import app.anim.fly.ToastConfigHolder
import app.anim.fly.ToastPresenter
import app.codec.StringDecoder
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class MoneyTaskClick(val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        EventDispatcher.onEvent(
            StringDecoder.decode(
                byteArrayOf(),
                69
            )
        )
        AdLoader.requestAd(
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 104),
            dialog.childFragmentManager,
        ) { source: AdStatus ->
            // branches on the position of the status in AdStatus
            when (source.ordinal) {
                // Ordinal 3 logs a second event and registers SourceEventHandler with
                // ToastConfigHolder.withSource.
                3 -> {
                    EventDispatcher.onEvent(
                        StringDecoder.decode(
                            byteArrayOf(),
                            175
                        )
                    )
                    ToastConfigHolder.withSource(SourceEventHandler)
                }

                // Ordinal 6 sets result code -2 before dismissing, so the code is already set when
                // the dialog closes. Dismissing allows state loss, so it does not throw after the
                // state is saved.
                6 -> {
                    dialog.setResultCode(-2)
                    dialog.dismissAllowingStateLoss()
                }

                // Ordinal 7 keeps the dialog open and shows the award error string in its toast
                // container.
                7 -> {
                    ToastPresenter.showToast(
                        dialog.getString(R.string.get_award_err), dialog
                            .binding.toastContainer
                    )
                }
            }
        }
    }
}
