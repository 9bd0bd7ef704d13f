/*
 * RxJava mapping function that takes the data payload out of a ResultBase as a TabItem list, or an
 * empty list when data is null.
 */
package app.ad.ui

import io.reactivex.rxjava3.functions.Function

object ListExtractor : Function<ResultBase<*>, List<TabItem>> {
    override fun apply(t: ResultBase<*>): List<TabItem> {
        return t.getData() as List<TabItem>? ?: emptyList<TabItem>()
    }
}
