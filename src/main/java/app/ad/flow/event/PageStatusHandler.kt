/*
 * Relays each result of the right ad slot: logs the record, passes its status to the owner's
 * secondaryCallback, then may restyle that slot.
 */
package app.ad.flow.event

import ad.view.model.AdRecord
import app.ad.ui.ColorRes
import app.ad.ui.databinding.UnlockBinding
import app.cache.model.ResultCallback
import app.codec.base64.Base64Decoder
import app.events.EventLogs

class PageStatusHandler(private val owner: UnlockFragment) : ResultCallback<AdRecord<*>> {
    override fun accept(record: AdRecord<*>) {
        EventLogs.createTertiary().log(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 222) + record)
        owner.secondaryCallback.accept(record.status)
        // Compares by ordinal, so reordering AdStatus changes this branch.
        if (record.status.ordinal == 3){
            (owner.binding as UnlockBinding).rightContainer.setBackgroundResource(ColorRes.OpenColorWhite)
        }
    }
}
