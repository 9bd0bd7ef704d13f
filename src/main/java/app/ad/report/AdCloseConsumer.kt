/*
 * Handles ad status events: when an AdRecord reports CLOSE and its slot's registry entry has one
 * of two types, it logs a close notice naming the slot. It also stores the current time in
 * preferences under AdScheduler.lastCloseKey.
 */
package app.ad.report

import app.ad.loader.ConfigRegistry
import ad.view.model.AdRecord
import app.ad.pool.AdSlot
import app.events.EventLogs
import app.cache.model.ResultCallback
import app.codec.base64.Base64Decoder
import app.codec.bytes.ByteStringDecoder
import app.lib.base.kit.storage.prefs.PreferenceStore
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 消费广告关闭事件
 */
object AdCloseConsumer : ResultCallback<Any?> {
    override fun accept(event: Any?) {
        // The cast throws for a null event or for one that is not an AdRecord, so callers must
        // pass only AdRecord values.
        val data = event as AdRecord<*>
        if (data.status == AdStatus.CLOSE) {
            // A slot missing from the registry gives a null entry, which leaves adType null here.
            val entry = ConfigRegistry.getInstance().findItem((data.value as AdSlot).slotName)
            val adType = entry?.type
            if (adType == ByteStringDecoder.decode(byteArrayOf(), 211) ||
                adType == Base64Decoder.decodeBase64WithKey(byteArrayOf(), 43)
            ) {
                val closeEvent = EventLogs.createQuaternary()
                // The notice is a fixed prefix built from a byte array and read as UTF-8 text,
                // followed by the slot name.
                val notice =
                    run {
                        val b = byteArrayOf()
                        for (i in 21 downTo 1) {
                            b[i] = (b[i].toInt() xor b[i - 1].toInt()).toByte()
                        }
                        b[0] = (239 xor b[0].toInt()).toByte()
                        b.toString(Charsets.UTF_8)
                    } + (data.value as AdSlot).slotName
                closeEvent.log(notice)

                // 记录广告关闭时间
                PreferenceStore.putLong(
                    AdScheduler.lastCloseKey, System.currentTimeMillis()
                )
            }
        }
    }
}
