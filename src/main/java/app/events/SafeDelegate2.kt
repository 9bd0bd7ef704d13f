/*
 * Exposes one shared CompositeListener through the Callback2 interface, passing each overridden
 * callback straight to it inside a try block. An Exception thrown by the listener goes to
 * Log2.recordException with an empty message and is not rethrown, so callers do not see it. A
 * Throwable that is not an Exception still propagates.
 */
package app.events

import app.crash.Log2

/**
 * 转发调用给 CompositeListener 并记录其抛出的异常
 * Forwards calls to CompositeListener and records any exception it throws
 */
object SafeDelegate2 : Callback2 {

    /**
     * A single listener instance, created once with this object and reachable by other code.
     */
    @JvmField
    val delegate = CompositeListener()

    override fun onStart() {
        try {
            delegate.onStart()
        } catch (t: Exception) {
            Log2.recordException(t, "")
        }
    }

    override fun onResult(result: Boolean) {
        try {
            delegate.onResult(result)
        } catch (t: Exception) {
            Log2.recordException(t, "")
        }
    }

    override fun onRetry() {
        try {
            delegate.onRetry()
        } catch (t: Exception) {
            Log2.recordException(t, "")
        }
    }

    override fun onPause() {
        try {
            delegate.onPause()
        } catch (t: Exception) {
            Log2.recordException(t, "")
        }
    }

    override fun onError(error: Throwable) {
        try {
            delegate.onError(error)
        } catch (t: Exception) {
            Log2.recordException(t, "")
        }
    }
}
