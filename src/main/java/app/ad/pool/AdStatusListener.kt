package app.ad.pool

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.Observer

// Dispatches on the status ordinal; the handlers are meant to be overridden.
open class AdStatusListener : Observer<Any?> {

	override fun onChanged(value: Any?) {
		when ((value as AdStatus?)?.ordinal) {
			3 -> onAdLoaded()
			4 -> onAdFailed()
			6 -> onAdReady()
			7 -> onAdClosed()
			else -> {}
		}
	}

	open fun onAdLoaded() { throw NullPointerException() }
	open fun onAdFailed() { throw NullPointerException() }
	open fun onAdReady() { throw NullPointerException() }
	open fun onAdClosed() { throw NullPointerException() }

}
