package O00OOO.O00OOO.ooO0oo0O.o0o000O0

import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.codec.HiddenCall
import app.codec.StringDecoder
import java.nio.charset.Charset

/**
 * Stand-in for hidden-string decoder helpers (scrambled name): they decode nothing; each uses the
 * [StringDecoder.token] of its payload and key where the hidden text would go.
 */
object o0o000O0 {
    /** Appends the token and returns the builder's text. */
    @JvmStatic fun OooOo0(payload: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.token(payload, key)).toString()

    @JvmStatic fun oO0OoO0o(payload: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.token(payload, key)).toString()

    /** Appends the token and [value], and returns the builder's text. */
    @JvmStatic fun o0Ooo0Oo(payload: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(StringDecoder.token(payload, key)).append(value).toString()

    /** Appends the token and [value]. */
    @JvmStatic fun oO0Ooo(payload: ByteArray, key: Int, builder: StringBuilder, value: Any?) {
        builder.append(StringDecoder.token(payload, key)).append(value)
    }

    @JvmStatic fun oOOoOo0o(payload: ByteArray, key: Int, builder: StringBuilder, value: Any?) {
        builder.append(StringDecoder.token(payload, key)).append(value)
    }

    @JvmStatic fun oo0o00Oo(payload: ByteArray, key: Int, builder: StringBuilder, value: Any?) {
        builder.append(StringDecoder.token(payload, key)).append(value)
    }

    @JvmStatic fun ooO00oo(payload: ByteArray, key: Int, builder: StringBuilder, value: Any?) {
        builder.append(StringDecoder.token(payload, key)).append(value)
    }

    /** Checks [view] with the token as the message and returns a new builder for its text. */
    @JvmStatic fun oO000oOO(payload: ByteArray, key: Int, view: View?): StringBuilder {
        requireNotNull(view) { StringDecoder.token(payload, key) }
        return StringBuilder()
    }

    /** New event parameters holding [value] under the token. */
    @JvmStatic fun oOO0oooO(payload: ByteArray, key: Int, value: Any?): HashMap<String, Any?> =
        hashMapOf(StringDecoder.token(payload, key) to value)

    @JvmStatic fun oOooooOO(payload: ByteArray, key: Int, value: Any?): HashMap<String, Any?> =
        hashMapOf(StringDecoder.token(payload, key) to value)

    /** Sends the event named by the token, with [params], to [dispatcher]. */
    @JvmStatic fun oO0O0oOO(payload: ByteArray, key: Int, dispatcher: Any?, params: Any?) {
        HiddenCall.dispatch(dispatcher, StringDecoder.token(payload, key), params)
    }

    @JvmStatic fun oooo00O0(payload: ByteArray, key: Int, dispatcher: Any?, params: Any?) {
        HiddenCall.dispatch(dispatcher, StringDecoder.token(payload, key), params)
    }

    /** Checks [resources] with the token as the message and returns its display metrics. */
    @JvmStatic fun oOOOo0o(payload: ByteArray, key: Int, resources: Resources?): DisplayMetrics =
        requireNotNull(resources) { StringDecoder.token(payload, key) }.displayMetrics

    /** Checks [view] with the token as the message and sets its visibility. */
    @JvmStatic fun oOoo0O0O(payload: ByteArray, key: Int, view: View?, visibility: Int) {
        requireNotNull(view) { StringDecoder.token(payload, key) }.visibility = visibility
    }

    /** Checks [recyclerView] with the token as the message and returns its adapter. */
    @JvmStatic fun ooOO0O0O(payload: ByteArray, key: Int, recyclerView: RecyclerView?): RecyclerView.Adapter<*>? =
        requireNotNull(recyclerView) { StringDecoder.token(payload, key) }.adapter

    /** Checks [value] with the token as the message and returns it. */
    @JvmStatic fun ooOOOoOo(payload: ByteArray, key: Int, value: Boolean?): Boolean =
        requireNotNull(value) { StringDecoder.token(payload, key) }

    /** The form that also names the bytes to read back and their charset: the token all the same. */
    @JvmStatic fun oo0OO0O0(payload: ByteArray, key: Int, bytes: ByteArray, charset: Charset): String =
        StringDecoder.token(payload, key)
}
