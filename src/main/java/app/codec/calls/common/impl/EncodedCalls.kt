package app.codec.calls.common.impl

import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View
import app.codec.HiddenCall
import app.codec.StringDecoder

/** Stand-in for hidden-string decoder helpers and hidden reflective calls: nothing is decoded; the [StringDecoder.token] of the payload and key stands where the hidden text would go, and a hidden method name looked up under it is never found, so that call does not happen. */
object EncodedCalls {
    /** Hidden call on [target], looked up under the token; there is none, so it gives null. */
    @JvmStatic fun callForView(payload: ByteArray, key: Int, target: Any?, arg: Int): View? =
        HiddenCall.invoke(payload, key, target, arg) as? View

    /** Hidden call on [target], looked up under the token; there is none, so nothing happens. */
    @JvmStatic fun callWithInt(payload: ByteArray, key: Int, target: Any?, arg: Int) {
        HiddenCall.invoke(payload, key, target, arg)
    }

    /** New event parameters holding [value] under the token. */
    @JvmStatic fun createParams(payload: ByteArray, key: Int, value: Any?): HashMap<String, Any?> =
        hashMapOf(StringDecoder.token(payload, key) to value)

    /** Checks [resources] with the token as the message and returns its display metrics. */
    @JvmStatic fun displayMetrics(payload: ByteArray, key: Int, resources: Resources?): DisplayMetrics =
        requireNotNull(resources) { StringDecoder.token(payload, key) }.displayMetrics

    /** Sends the event named by the token, with [params], to [dispatcher]. */
    @JvmStatic fun logEvent(payload: ByteArray, key: Int, dispatcher: Any?, params: Any?) {
        HiddenCall.dispatch(dispatcher, StringDecoder.token(payload, key), params)
    }
}
