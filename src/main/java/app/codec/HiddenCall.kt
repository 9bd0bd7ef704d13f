package app.codec

import android.util.Log

/**
 * Shared body of the stand-ins for hidden reflective calls and hidden-named events. A hidden
 * method name is looked up under its [StringDecoder.token], which no class declares, so the call
 * is logged and does not happen.
 */
object HiddenCall {
    private const val TAG = "HiddenCall"

    /** Calls the method named by the token on [target] with [args] (or none); null when there is none. */
    @JvmStatic
    fun invoke(payload: ByteArray, key: Int, target: Any?, vararg args: Any?): Any? {
        val name = StringDecoder.token(payload, key)
        val method = target?.javaClass?.methods?.firstOrNull {
            it.name == name && (it.parameterTypes.size == args.size || it.parameterTypes.isEmpty())
        }
        if (method == null) {
            Log.w(TAG, "no method $name on ${target?.javaClass?.name}: hidden call skipped")
            return null
        }
        return if (method.parameterTypes.isEmpty()) method.invoke(target) else method.invoke(target, *args)
    }

    /** Hands [event] and [params] to the dispatcher's `onEventWithParams`, as the app's own helpers do. */
    @JvmStatic
    fun dispatch(dispatcher: Any?, event: String, params: Any?) {
        val method = dispatcher?.javaClass?.methods?.firstOrNull {
            it.name == "onEventWithParams" && it.parameterTypes.size == 2
        }
        if (method == null) {
            Log.w(TAG, "event $event not dispatched: ${dispatcher?.javaClass?.name} has no onEventWithParams")
            return
        }
        method.invoke(dispatcher, event, params)
    }
}
