package app.util.lang.extensions.delegates.lazyinit

/** A value made on first use, once (synchronized). */
fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
