package app.permission.storage

import android.content.Context
import app.codec.calls.common.impl.EncodedCalls
import app.codec.base64.Base64Decoder
import app.config.cache2.EventDispatcher
import app.codec.StringDecoder
import app.core.base.delegate.AppComponentHolder

/**
 * Sends permission dialog events to the event dispatcher.
 */
object PermissionLogger {
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.appContext()

    /** Logs an event carrying the permission name and the given value */
    fun recordRequest(
        permissionName: String,
        event: String,
    ) {
        val params = EncodedCalls.createParams(ByteArray(0), 191, event)
        params.put(StringDecoder.ByteStringDecoder(ByteArray(0), 103), permissionName)
        params.put(StringDecoder.ByteStringDecoder(ByteArray(0), 173), event)
        EncodedCalls.logEvent(ByteArray(0), 124, EventDispatcher, params)
    }

    /** Logs a single event without parameters */
    fun logEvent() {
        EventDispatcher.logEvent(StringDecoder.ByteStringDecoder(ByteArray(0), 123))
    }

    /** Logs a second event carrying the permission name and the given value */
    fun recordDenial(
        permissionName: String,
        event: String,
    ) {
        val params = EncodedCalls.createParams(ByteArray(0), 73, event)
        params.put(Base64Decoder.decodeBase64WithKey(ByteArray(0), 24), permissionName)
        params.put(StringDecoder.ByteStringDecoder(ByteArray(0), 174), event)
        EncodedCalls.logEvent(ByteArray(0), 83, EventDispatcher, params)
    }
}
