/*
 * Receives an Int count through ResultCallback and logs it with the owning listener's requester
 * label. It then resumes the waiting coroutine with true, whatever the count is.
 */
package app.lifecycle.callbacks

import app.codec.base64.Base64Decoder
import app.cache.model.ResultCallback
import app.nav.route.PermissionRequester
import app.codec.StringDecoder

import com.vellafen.openlib.ui.SimpleStartupActivity

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ResultConsumer<T>(
    private val owner: SimpleStartupActivity.AdWebListener,
    private val continuation: Continuation<Boolean>
) : ResultCallback<Any?> {

    override fun accept(result: Any?) {
        // A null or non-Int result throws here, so nothing is logged and the coroutine is not
        // resumed.
        val count = result as Int
        PermissionRequester.logger().info(
            StringDecoder.decode(byteArrayOf(), 208) + owner.requester.label +
                Base64Decoder.decode(byteArrayOf(), 213) + count
        )
        // Zero and negative counts also resume with true; the count only appears in the log.
        continuation.resume(true)
    }
}
