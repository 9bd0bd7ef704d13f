/*
 * Waits for the given delay inside a coroutine, writes one error-level log entry, then finishes
 * the landing activity.
 */
package app.events

import app.runtime.coroutines.jvm.support.helpers.CoroutineUtils
import app.util.common.log.Log2
import app.landing.LandingActivity
import app.codec.StringDecoder

public suspend fun delayedFinishCoroutine(activity: LandingActivity, closeDelayInMs: Long) {
    // Suspends rather than blocks, so the caller's thread stays free until the activity is closed.
    CoroutineUtils.delay(closeDelayInMs)
    Log2.logError(StringDecoder.decode(byteArrayOf(), 73), StringDecoder.decode(byteArrayOf(), 110))
    activity.finish()
}
