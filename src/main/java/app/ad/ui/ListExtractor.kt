package app.ad.ui

import io.reactivex.rxjava3.functions.Function

object ListExtractor : Function<ResultBase<*>, List<*>> {
    override fun apply(t: ResultBase<*>): List<*> {
        return t.getData() as List<*>? ?: emptyList<Any>()
    }
}
