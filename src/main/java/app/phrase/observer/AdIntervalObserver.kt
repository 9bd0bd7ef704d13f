/*
 * Watches an integer count for the phrase screen and requests an ad through the fragment's child
 * fragment manager. The callback's status ordinal picks the follow-up: 3 calls onAdFinished on the
 * toast holder, 7 shows an award error toast, and any other ordinal does nothing.
 */
package app.phrase.observer

import androidx.lifecycle.Observer
import app.ad.loader4.AdLoader
import app.anim.fly.ToastConfigHolder
import app.anim.fly.ToastPresenter
import app.core.modules.phrase.PhraseStrings
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import app.codec.ByteStrings

class AdIntervalObserver<T>(val f: PhraseFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // A value that is not an Int throws ClassCastException here.
        val count = t as Int
        // Every fourth non-zero count requests an ad
        if (count != 0 && count % 4 == 0) {
            AdLoader.requestAd(ByteStrings.decode(byteArrayOf(), 4), f.childFragmentManager) { adStatus ->
                when (adStatus.ordinal) {
                    3 -> {
                        ToastConfigHolder.onAdFinished()
                    }

                    7 -> {
                        ToastPresenter.showToast(f.getString(PhraseStrings.get_award_err))
                    }

                    else -> {
                    }
                }
            }
        }
    }
}
