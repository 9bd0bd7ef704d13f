package app.common.events

import app.codec.HiddenCall
import app.codec.StringDecoder

/** Stand-in for hidden-string decoder helpers: they decode nothing; each uses the [StringDecoder.token] of its payload and key where the hidden text would go. */
object EventHelper {
    /** New event parameters holding [value] under the token. */
    @JvmStatic fun paramsOf(payload: ByteArray, key: Int, value: Any?): HashMap<String, Any?> =
        hashMapOf(StringDecoder.token(payload, key) to value)

    /** Sends the event named by the token, with [params], to [dispatcher]. */
    @JvmStatic fun track(payload: ByteArray, key: Int, dispatcher: Any?, params: Any?) {
        HiddenCall.dispatch(dispatcher, StringDecoder.token(payload, key), params)
    }
}
