package app.support.outline.text.builder

import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View
import app.codec.StringDecoder

/** Stand-in for hidden-string decoder helpers: they decode nothing; each uses the [StringDecoder.token] of its payload and key where the hidden text would go. */
object StringBuilderHelper {
    /** Checks [view] with the token as the message and returns a new builder for its text. */
    @JvmStatic fun newBuilderForView(payload: ByteArray, key: Int, view: View?): StringBuilder {
        requireNotNull(view) { StringDecoder.token(payload, key) }
        return StringBuilder()
    }

    /** Checks [view] with the token as the message and returns a new builder for its text. */
    @JvmStatic fun newBuilderForTextView(payload: ByteArray, key: Int, view: View?): StringBuilder {
        requireNotNull(view) { StringDecoder.token(payload, key) }
        return StringBuilder()
    }

    /** Appends the token and returns the builder's text. */
    @JvmStatic fun appendAndBuild(payload: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.token(payload, key)).toString()

    /** Appends the token and [value]. */
    @JvmStatic fun appendValue(payload: ByteArray, key: Int, builder: StringBuilder, value: Any?) {
        builder.append(StringDecoder.token(payload, key)).append(value)
    }

    /** Checks [resources] with the token as the message and returns its display metrics. */
    @JvmStatic fun displayMetricsOf(payload: ByteArray, key: Int, resources: Resources?): DisplayMetrics =
        requireNotNull(resources) { StringDecoder.token(payload, key) }.displayMetrics
}
