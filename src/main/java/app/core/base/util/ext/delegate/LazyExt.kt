package app.core.base.util.ext.delegate

/** A lazily made value: [initializer] runs once, on first use. */
fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
