package app.ktx

/** A value made on first use, once (synchronized). */
fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
