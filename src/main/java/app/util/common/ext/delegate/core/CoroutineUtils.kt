package app.util.common.ext.delegate.core

/** The lazy value of a page model (as the app's other `createLazy` helpers). */
object CoroutineUtils {
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
}
