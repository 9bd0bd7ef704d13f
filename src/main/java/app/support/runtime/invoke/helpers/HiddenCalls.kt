package app.support.runtime.invoke.helpers

import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View
import app.codec.HiddenCall
import app.codec.StringDecoder

/** Stand-in for hidden-string decoder helpers and hidden reflective calls: nothing is decoded; the [StringDecoder.token] of the payload and key stands where the hidden text would go, and a hidden method name looked up under it is never found, so that call does not happen. */
object HiddenCalls {
    /** Hidden call on [target], looked up under the token; there is none, so it gives null. */
    @JvmStatic fun invokeForView(payload: ByteArray, key: Int, target: Any?, arg: Int): View? =
        HiddenCall.invoke(payload, key, target, arg) as? View

    /** Hidden call on [target], looked up under the token; there is none, so nothing happens. */
    @JvmStatic fun invokeWithInt(payload: ByteArray, key: Int, target: Any?, arg: Int) {
        HiddenCall.invoke(payload, key, target, arg)
    }

    /** Hidden call on [target], looked up under the token; there is none, so it gives null. */
    @JvmStatic fun invokeOnWindow(payload: ByteArray, key: Int, target: Any?, arg: Int): View? =
        HiddenCall.invoke(payload, key, target, arg) as? View

    /** Hidden call on [target], looked up under the token; there is none, so nothing happens. */
    @JvmStatic fun invokeOnView(payload: ByteArray, key: Int, target: Any?, arg: Int) {
        HiddenCall.invoke(payload, key, target, arg)
    }

    /** Hidden call on [target], looked up under the token; there is none, so nothing happens. */
    @JvmStatic fun invokeOnBuilder(payload: ByteArray, key: Int, target: Any?, arg: Any?) {
        HiddenCall.invoke(payload, key, target, arg)
    }

    /** Checks [resources] with the token as the message and returns its display metrics. */
    @JvmStatic fun metricsOf(payload: ByteArray, key: Int, resources: Resources?): DisplayMetrics =
        requireNotNull(resources) { StringDecoder.token(payload, key) }.displayMetrics
}
