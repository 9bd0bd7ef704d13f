package app.codec.calls

import android.view.View
import app.codec.HiddenCall

/** Stand-in for hidden reflective calls whose method names are hidden strings: the name is looked up under its token, is never found, and the call does not happen. */
object CallHelper {
    /** Hidden call on [target], looked up under the token; there is none, so it gives null. */
    @JvmStatic fun callForView(payload: ByteArray, key: Int, target: Any?, arg: Int): View? =
        HiddenCall.invoke(payload, key, target, arg) as? View

    /** Hidden call on [target], looked up under the token; there is none, so nothing happens. */
    @JvmStatic fun callWithInt(payload: ByteArray, key: Int, target: Any?, arg: Int) {
        HiddenCall.invoke(payload, key, target, arg)
    }
}
