package app.util

/** Lazily made values: [of] makes the value on first use, once (synchronized). */
object Lazies {
    fun <T> of(initializer: () -> T): Lazy<T> = lazy(initializer)
}
