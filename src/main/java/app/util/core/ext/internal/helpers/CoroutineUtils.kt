package app.util.core.ext.internal.helpers

/** Lazy values made from an initialiser object. */
object CoroutineUtils {
    @JvmStatic
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
}
