package app.config.cache2

import android.util.Log
import android.widget.Toast
import app.core.base.delegate.AppComponentHolder
import app.codec.StringDecoder
import app.event.EventType

/**
 * The app's analytics events: each screen and step reports what happened by name, with optional parameters. The
 * analytics SDK that received them cannot be had here, so the events go to the log.
 */
object EventDispatcher {

    /** Callers reach the dispatcher as `EventDispatcher.instance` too. */
    @JvmField
    val instance: EventDispatcher = this

    @JvmStatic
    @JvmOverloads
    fun dispatch(event: String, params: Map<String, Any?>? = null) {
        Log.i("EventDispatcher", if (params.isNullOrEmpty()) event else "$event $params")
    }

    @JvmStatic
    fun onEvent(event: String) {
        dispatch(event)
    }

    /** An event with its parameters (the CPU feed's click report). */
    @JvmStatic
    fun onEvent(event: String, params: Map<String, Any?>?) = dispatch(event, params)

    @JvmStatic
    fun accept(event: String) = onEvent(event)

    /** [onEvent] as the magic camera's save button calls it. */
    fun register(event: String) = onEvent(event)

    /** Called as `EventTracker.track(event)` too. */
    @JvmStatic
    fun track(event: String) = onEvent(event)

    @JvmStatic
    fun logEvent(event: String) = onEvent(event)

    /** [onEvent] as the camera page's permission result reports it. */
    fun onFrame(event: String) = onEvent(event)

    /** An event with its parameters ([dispatch]). */
    fun logEvent(event: String, params: Map<String, Any?>?) = dispatch(event, params)

    @JvmStatic
    fun onEventWithParams(event: String, params: Map<String, *>?) = dispatch(event, params)

    @JvmStatic
    fun trackEvent(event: String, params: Map<String, Any?>?) = dispatch(event, params)

    /** [dispatch] as the pop-up ad callbacks name it. */
    @JvmStatic
    fun report(event: String, params: Map<String, Any?>?) = dispatch(event, params)

    /** [dispatch] as the pop-up scene page names it. */
    fun event(event: String, params: Map<String, Any?>?) = dispatch(event, params)

    /** A new, empty parameter map for an event that carries [name]. */
    @JvmStatic
    fun newDecodedRef(payload: ByteArray, key: Int, name: String): HashMap<String, Any?> = HashMap()

    /** An event of a [type] whose name is hidden (the decoder stand-in's token of [payload] and [key]). */
    @JvmStatic
    fun dispatchEvent(payload: ByteArray, key: Int, type: EventType, params: Map<String, *>?) {
        dispatch(type.name + " " + StringDecoder.token(payload, key), params)
    }

    /** Tells the user a short message (a toast) and reports events, on behalf of the screens. */
    object ToastHelper {
        @JvmStatic
        fun show(message: CharSequence) {
            Toast.makeText(AppComponentHolder.baseAppComponent.context(), message, Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun onEvent(event: String) = EventDispatcher.onEvent(event)

        @JvmStatic
        fun logEvent(event: String) = EventDispatcher.onEvent(event)
    }
}
