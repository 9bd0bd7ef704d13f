package app.cache.model

/** Receives a result made of two parts, e.g. a view and the views in it, or a fragment and whether it was shown. */
fun interface StatusCallback<A, B> {
    operator fun invoke(first: A, second: B)
}
