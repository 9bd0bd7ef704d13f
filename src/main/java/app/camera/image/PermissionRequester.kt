/*
 * Requests Android runtime permissions through RxPermissions for a fragment and forwards the
 * result to a Boolean callback.
 */
package app.camera.image

import androidx.fragment.app.Fragment
import app.codec.StringDecoder
import com.tbruyelle.rxpermissions3.RxPermissions

object PermissionRequester {
    init {
        StringDecoder.decode(ByteArray(0), 116)
    }

    fun requestPermissions(fragment: Fragment, permissions: Array<String>, extraPermissions: Array<String> = emptyArray(), toAskAgain: (Boolean) -> Unit) {
        val list = mutableListOf(*permissions)
        // RxPermissions' request emits a single Boolean, true only if every listed permission is
        // granted, and BooleanConsumer passes it to toAskAgain.
        RxPermissions(fragment).request(*list.toTypedArray()).subscribe(BooleanConsumer<Boolean>(toAskAgain))
    }

    /** The request as the camera page names its answer. */
    fun requestPermissions(fragment: Fragment, permissions: Array<String>, onGranted: (Boolean) -> Unit) =
        requestPermissions(fragment, permissions, toAskAgain = onGranted)
}
