/*
 * Singleton ResultCallback whose accept expects an AdRecord holding an AdSlot as its value, and
 * reads that slot's source.
 */
package app.gallery.adapter

import ad.view.model.AdRecord
import app.ad.pool.AdSlot
import app.cache.model.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdSource

object AdSourceConsumer : ResultCallback<Any?> {

    override fun accept(d: Any?) {
        var source: AdSource = ((d as AdRecord<*>).value as AdSlot).source
    }
}
