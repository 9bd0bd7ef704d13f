package com.tools.util.ext.lang.delegate

/** A value made on first use, on the main thread (no locking). */
fun <T> lazyInit(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
