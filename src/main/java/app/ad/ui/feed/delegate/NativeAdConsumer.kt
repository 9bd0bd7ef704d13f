/*
 * Relays an ad record's status to the delegate's statusCallback; the casts throw
 * ClassCastException when the value or its payload has another type.
 */
package app.ad.ui.feed.delegate

import app.cache.model.ResultCallback
import ad.view.model.AdRecord
import app.ad.pool.AdSlot as LoadedAd

class NativeAdConsumer<T>(val delegate: NativeAdDelegate) : ResultCallback<T> {

    override fun accept(value: T) {
        val from = value as AdRecord<*>
        val source = (from.value as LoadedAd).source
        delegate.statusCallback.accept(from.status)
    }
}
