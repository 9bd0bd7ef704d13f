/*
 * Callback that ignores its Boolean result. On each call it runs onAccept, decrements the shared
 * counter, then runs onComplete.
 */
package app.lifecycle.callbacks

import app.cache.model.ResultCallback
import java.util.concurrent.atomic.AtomicInteger

class CountingRunnableConsumer<T>(
    private val onAccept: Runnable,
    private val counter: AtomicInteger,
    private val onComplete: Runnable
) : ResultCallback<Boolean?> {
    override fun accept(value: Boolean?) {
        onAccept.run()
        counter.decrementAndGet()
        onComplete.run()
    }
}
