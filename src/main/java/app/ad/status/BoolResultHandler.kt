/*
 * Logs a received result under a decoded tag, after a decoded message prefix.
 */
package app.ad.status

import app.cache.model.ResultCallback
import fragment.navigation.NavigationLogTag
import app.codec.bytes.ByteStringDecoder

internal object BoolResultHandler : ResultCallback<Any?> {
    override fun accept(value: Any?) {
        // A null value is appended as the text "null". Any other non-Boolean value makes this cast
        // throw a ClassCastException.
        val loaded = value as Boolean?
        NavigationLogTag.log(ByteStringDecoder.decode(byteArrayOf(), 64), ByteStringDecoder.decode(byteArrayOf(), 199) + loaded)
    }
}
