package app.support.lang.delegate.util.factory

/** Makes lazily initialised values (synchronised, made once on first read). */
object LazyUtils {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
