package app.toolkit.lang.kotlin.util.lazy

/** A value made by [initializer] on first use, once (thread-safe). */
fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
