package app.framework.android.base.ui.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The timeout of a [TimeoutGuard]: waits [timeoutMillis], then runs [action] if [flag] was not marked done meanwhile
 * (and marks it done). Launched as a coroutine body in the guard's scope.
 */
class TimeoutCoroutine(
    private val guard: TimeoutGuard,
    private val timeoutMillis: Long,
    private val flag: TimeoutGuard.Flag,
    private val action: Runnable
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeoutMillis)
        if (flag.done.compareAndSet(false, true)) {
            action.run()
        }
    }
}
