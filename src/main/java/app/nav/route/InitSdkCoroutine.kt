/*
 * Suspends for the delay computed by the helper, then calls initSdk with immediate true, which
 * bypasses its readiness checks.
 */
package app.nav.route

import app.codec.StringDecoder
import app.crash.Log2
import kotlinx.coroutines.delay

suspend fun initSdkCoroutine(sdkPrepareHelper: SdkPrepareHelper) {
    val delay = sdkPrepareHelper.computeDelay()

    Log2.logError(StringDecoder.decode(byteArrayOf(), 74), StringDecoder.decode(byteArrayOf(), 168) + delay)
    delay(delay)
    sdkPrepareHelper.initSdk(StringDecoder.decode(byteArrayOf(), 184), true)
}
