package lib.lazy

/** Makes the app's lazy values: synchronized, computed once on first read. */
object LazyFactory {
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
}
