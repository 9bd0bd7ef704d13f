package com.common.core.util.ext.delegate

/** A lazy value for main-thread use: computed once on first read, without locking. */
fun <T> fastLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
