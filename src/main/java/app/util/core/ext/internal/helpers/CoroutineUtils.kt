package app.util.core.ext.internal.helpers

/** Lazy values made from an initialiser object. */
object CoroutineUtils {
    @JvmStatic
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** An error that no subscriber takes any more: handed to RxJava's global error handler. */
    @JvmStatic
    fun logError(e: Throwable) = io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(e)
}
