/*
 * Builds a parameter map for one event and hands it, together with EventTracker, to TextHelper for
 * storage.
 */
package app.ad.storage

import android.content.Context
import app.common.core.EventTracker
import app.codec.base64.Base64Decoder
import app.codec.bytes.ByteStringDecoder
import app.core.base.delegate.AppComponentHolder
import app.text.TextHelper as Action

/**
 * Collects the five values into a parameter map and passes it, together with [EventTracker], to [Action].
 */
object AdEventReporter {
    fun reportEvent(
        eventId: String,
        category: String,
        actionType: String,
        label: String,
        extra: String
    ) {
        // The map comes from Action.newDecodedRef, which also receives extra; the five assignments
        // below then add one entry per argument.
        val params = Action.newDecodedRef(
            byteArrayOf(),
            184,
            extra
        )
        // Each key is text decoded from bytes, so if two keys decode to the same text, the later
        // assignment replaces the earlier value.
        params[ByteStringDecoder.decode(byteArrayOf(), 36)] = eventId
        params[Base64Decoder.decodeBase64WithKey(byteArrayOf(), 244)] = category
        params[ByteStringDecoder.decode(byteArrayOf(), 93)] = actionType
        params[ByteStringDecoder.decode(byteArrayOf(), 254)] = label
        params[Base64Decoder.decodeBase64WithKey(byteArrayOf(), 192)] = extra
        Action.storeAndClearAlt(
            byteArrayOf(),
            193,
            EventTracker,
            params
        )
    }

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context
}
