package app.core.base.util.ext.delegate

/** A value made by [init] on first use (thread-safe), as the callers' `createLazy { ... }` asks. */
fun <T> createLazy(init: () -> T): Lazy<T> = lazy(init)
