/*
 * Receives ad results, logs each one, passes its status to the handler's primary callback and
 * then, for a few statuses, asks UnlockFragment to finish the handler's host.
 */
package app.ad.flow.event

import app.cache.model.ResultCallback
import app.events.EventLogs
import ad.view.model.AdRecord
import app.codec.StringDecoder

class StatusConsumer<T>(private val handler: UnlockFragment) : ResultCallback<AdRecord<*>> {
        override fun accept(statusResult: AdRecord<*>) {
            val logger = EventLogs.createTertiary()
            val prefix = StringDecoder.decode(byteArrayOf(), 174)
            val bytes = byteArrayOf()
            for (index in 6 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 224).toByte()
            logger.info(prefix + String(bytes, Charsets.UTF_8) + ":" + statusResult)
            // The status goes to the primary callback before any finish call below, so that
            // callback also sees the statuses that end the host.
            handler.primaryCallback.accept(statusResult.status)
            // closes the host for the AdStatus ordinals 4, 6 and 7
            when (statusResult.status.ordinal) {
                // Matching on ordinal ties these cases to the declaration order of the status
                // enum, so reordering that enum changes which statuses close the host.
                4 -> UnlockFragment.finishHost(handler)
                6 -> UnlockFragment.finishHost(handler)
                7 -> UnlockFragment.finishHost(handler)
                else -> {}
            }
        }
    }
