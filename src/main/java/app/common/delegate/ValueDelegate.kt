package app.common.delegate

import java.util.concurrent.Callable
import kotlin.reflect.KProperty

/**
 * A property whose value is worked out on first read: [value]'s result, or [fallback]'s when that is null.
 * A value that is set replaces it.
 */
open class ValueDelegate<T>(private val fallback: Callable<T>, private val value: Callable<T?>) {
    @Volatile
    private var cached: Any? = UNSET

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val current = cached
        if (current !== UNSET) return current as T
        val computed = value.call() ?: fallback.call()
        cached = computed
        return computed
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, newValue: T) {
        cached = newValue
    }

    private companion object {
        val UNSET = Any()
    }
}
