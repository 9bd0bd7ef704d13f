/*
 * Wraps a fixed Long in a Callable; every call returns that same value.
 */
package app.account.settings

import java.util.concurrent.Callable

class LongValueCallable<V>(@JvmField val value: Long) : Callable<Long> {
    override fun call(): Long {
        return value
    }
}
