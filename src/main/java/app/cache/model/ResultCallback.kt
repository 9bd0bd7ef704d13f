package app.cache.model

/**
 * Receives one result of an asynchronous step: a value, a status, a flag. Implementations are handed to loaders,
 * dialogs and start steps, which call [accept] when the result is there.
 */
fun interface ResultCallback<in T> {
    fun accept(result: T)
}
