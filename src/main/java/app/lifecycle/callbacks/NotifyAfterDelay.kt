/*
 * After a two-second suspending delay, passes the counter's value at that moment to the consumer.
 */
package app.lifecycle.callbacks

import app.cache.model.ResultCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun notifyAfterDelay(consumer: ResultCallback<in Int>, counter: Ref.IntRef) {
    delay(2000L)
    consumer.accept(counter.element)
}
