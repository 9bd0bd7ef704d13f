package common.delegate

/** A value made on first use: the app's `lazyInit`, imported from this package by the news-feed tab code. */
fun <T> lazyInit(initializer: () -> T): Lazy<T> = com.tools.util.ext.lang.delegate.lazyInit(initializer)
