package app.sdk.core.common

/** A check of a value that gives a result, e.g. whether an ad target may be used. */
fun interface Checks<T, R> {
    fun check(value: T): R
}
