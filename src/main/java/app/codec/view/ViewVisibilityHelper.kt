package app.codec.view

import android.view.View
import app.codec.StringDecoder

/** Stand-in for hidden-string decoder helpers: they decode nothing; each uses the [StringDecoder.token] of its payload and key where the hidden text would go. */
object ViewVisibilityHelper {
    /** Checks [view] with the token as the message and sets its visibility. */
    @JvmStatic fun setVisibilityChecked(payload: ByteArray, key: Int, view: View?, visibility: Int) {
        requireNotNull(view) { StringDecoder.token(payload, key) }.visibility = visibility
    }

    /** Checks [view] with the token as the message and sets its visibility. */
    @JvmStatic fun applyVisibilityChecked(payload: ByteArray, key: Int, view: View?, visibility: Int) {
        requireNotNull(view) { StringDecoder.token(payload, key) }.visibility = visibility
    }
}
