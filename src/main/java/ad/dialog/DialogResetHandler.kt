/*
 * Casts each received value to AdSlot, gives it a fresh FullAdViewHolder fallback, then requires
 * the fragment's params to be non-null.
 */
package ad.dialog

import ads.nativead.templates.FullAdViewHolder
import app.ad.pool.AdSlot
import app.cache.model.ResultCallback
import java.util.Objects

class DialogResetHandler<T>(private val fragment: AdDialogFragment) : ResultCallback<T> {
    override fun accept(o: T) {
        val adSlot: AdSlot = o as AdSlot
        adSlot.fallback = FullAdViewHolder()
        Objects.requireNonNull(fragment.params)
        Objects.requireNonNull(fragment.params)
    }
}
