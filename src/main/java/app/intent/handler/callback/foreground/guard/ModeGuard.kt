package app.intent.handler.callback.foreground.guard

import app.security.check.ModeFlags

/**
 * The guard that runs while the app is in the background: [start] when it goes there, [reset] when it comes back
 * (or leaves the foreground before the guard ran). Its state is the security check's [ModeFlags.enabled].
 */
object ModeGuard {
    /** When the guard last started, 0 while it is off. */
    @Volatile
    var startedAt = 0L
        private set

    fun start() {
        if (ModeFlags.enabled.compareAndSet(false, true)) startedAt = System.currentTimeMillis()
    }

    fun reset() {
        ModeFlags.enabled.set(false)
        startedAt = 0L
    }
}
