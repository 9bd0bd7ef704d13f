/*
 * Handles each ad status update. It first marks the fragment's timeout flag done. On success it
 * loads an ad into the binding's container. Any other status reports -3 and removes the fragment.
 */
package app.lifecycle.callbacks

import androidx.lifecycle.Observer
import app.codec.base64.Base64Decoder
import app.ad.loader.AdLoader
import app.cache.model.StatusResult
import app.open.ui.databinding.ItemViewHolder

class SplashAdStateObserver<T>(private val fragment: SplashAdFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // Unchecked cast, so a value that is not a StatusResult throws ClassCastException.
        val state = value as StatusResult<*>
        val flag = fragment.timeoutFlag
        if (flag != null) {
            // compareAndSet flips done only once, so repeated updates leave it true.
            flag.done.compareAndSet(false, true)
        }
        if (state.isSuccess()) {
            val adId = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 152)
            val adLoader = AdLoader.getInstance()
            val container = (fragment.getBinding() as ItemViewHolder).adContainer
            val viewLifecycleOwner = fragment.viewLifecycleOwner
            adLoader.loadAdIntoView(adId, container, viewLifecycleOwner, ViewStateConsumer<Any?>(fragment))
            return
        }
        SplashAdFragment.getBtnObserver(fragment).dispatchResult(-3)
        SplashAdFragment.commitAdFragment(fragment)
    }
}
