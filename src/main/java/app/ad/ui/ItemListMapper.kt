package app.ad.ui

import io.reactivex.rxjava3.functions.Function

object ItemListMapper : Function<Any?, Any?> {
    override fun apply(t: Any?): Any {
        return (t as ResultSource<*>).result?.items?.apply {
            forEach { it.process() }
        } ?: emptyList()
    }
}
