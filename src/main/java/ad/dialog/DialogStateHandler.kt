/*
 * Handles each ad record for an AdDialogFragment. It logs the record, and dismisses the dialog
 * instead if its activity is finishing or destroyed. Otherwise it forwards the record to the
 * fragment's callback and adjusts the dialog by status ordinal.
 */
package ad.dialog

import android.app.Activity
import android.view.View
import ad.view.model.AdRecord
import app.ad.pool.AdSlot
import app.cache.model.ResultCallback
import app.crash.Log2
import app.kots.KotsHost

class DialogStateHandler<T>(
    private val fragment: AdDialogFragment
) : ResultCallback<T> {
    override fun accept(o: T) {
        @Suppress("UNCHECKED_CAST")
        val record = o as AdRecord<AdSlot>
        val tag = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 190)
        // Inline encoded text: each byte is XOR-chained with its predecessor, the first one with a fixed key.
        val bytes = byteArrayOf()
        var i = 5
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (79 xor bytes[0].toInt()).toByte()
        Log2.log(
            tag,
            String(bytes, Charsets.UTF_8) +
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 223) + record
        )
        val activity: Activity? = fragment.activity
        // A null activity skips this branch, so processing goes on to the callback.
        if (activity != null && activity.isFinishing ||
            activity != null && activity.isDestroyed
        ) {
            fragment.dismissAllowingStateLoss()
            return
        }
        // The callback sees every record before the status-specific handling below.
        fragment.callback?.accept(record)
        // Dispatches on the position of the status constant within AdStatus.
        when (record.status.ordinal) {
            // Ordinal 3 hides the countdown, marks params retryable and installs
            // CloseClickListener on the close button.
            3 -> {
                val binding1 = fragment.binding
                val countdownView: View = binding1.countdownView
                countdownView.visibility = View.GONE
                fragment.params.retryable = true
                val binding2 = fragment.binding
                binding2.closeButton.setOnClickListener(CloseClickListener(fragment))
            }
            4 -> if (activity is KotsHost) {
                (activity as KotsHost).setKotsVisible(false)
            }
            // The callback is cleared before dismissing, so later records are not forwarded to it.
            6, 7 -> {
                fragment.callback = null
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
