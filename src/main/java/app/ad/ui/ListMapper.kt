/*
 * Casts the input to ResultSource and returns its items after running process() on each one; a
 * null result or item list gives an empty list.
 */
package app.ad.ui

import io.reactivex.rxjava3.functions.Function

object ListMapper : Function<Any, List<CacheItem>> {
    override fun apply(t: Any): List<CacheItem> {
        return (t as ResultSource<*>).result?.items?.apply {
            forEach { it.process() }
        } ?: emptyList()
    }
}
