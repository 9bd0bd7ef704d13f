package app.framework.android.base.ui.task

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

/**
 * Guards a wait with a timeout, in [scope]: a [TimeoutCoroutine] launched there runs its action when the time is up,
 * unless the wait's [Flag] was marked done first. Whoever marks the flag done first (the result or the timeout) wins.
 */
class TimeoutGuard(val scope: CoroutineScope) {

    /** Marks a guarded wait as done. */
    class Flag {
        val done = AtomicBoolean(false)
    }
}
