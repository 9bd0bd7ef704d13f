/*
 * Ignores its input and always returns an empty Observable, typed as Any.
 */
package app.ad.ui

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Observable

object LongToSource : Function<Any, Any> {
    override fun apply(t: Any): Any {
        val constants = Constants
        return Observable.empty<Any>()
    }
}
