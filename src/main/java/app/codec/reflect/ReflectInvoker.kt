package app.codec.reflect

import android.content.res.Resources
import android.util.DisplayMetrics
import app.codec.StringDecoder

/** Stand-in for hidden-string decoder helpers: they decode nothing; each uses the [StringDecoder.token] of its payload and key where the hidden text would go. */
object ReflectInvoker {
    /** Checks [resources] with the token as the message and returns its display metrics. */
    @JvmStatic fun displayMetrics(payload: ByteArray, key: Int, resources: Resources?): DisplayMetrics =
        requireNotNull(resources) { StringDecoder.token(payload, key) }.displayMetrics
}
