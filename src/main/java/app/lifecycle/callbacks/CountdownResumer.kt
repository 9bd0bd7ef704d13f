/*
 * A Runnable that logs the shared counter's current value and resumes the waiting coroutine with
 * true once that counter is zero or below.
 */
package app.lifecycle.callbacks

import app.nav.route.PermissionRequester
import app.codec.StringDecoder

import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class CountdownResumer(
    private val counter: AtomicInteger,
    private val continuation: Continuation<Boolean>
) : Runnable {

    override fun run() {
        PermissionRequester.logger().debug(StringDecoder.decode(byteArrayOf(), 162) + counter.get())
        // Above zero nothing happens, and the coroutine stays suspended. For example, a counter of
        // 1 does nothing, while 0 or -1 resumes.
        if (counter.get() <= 0) {
            continuation.resume(true)
        }
    }
}
