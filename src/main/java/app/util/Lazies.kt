package app.util

/** Values made on first use (thread-safe). */
object Lazies {
    @JvmStatic
    fun <T> of(init: () -> T): Lazy<T> = lazy(init)
}
