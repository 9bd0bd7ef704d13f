package app.nav.route

import app.cache.model.ResultCallback

/**
 * Reports success to [callback] whatever code it is invoked with.
 */
class SuccessCallbackAction(
    private val callback: ResultCallback<Boolean>
) : (Int) -> Unit {
    override fun invoke(integer: Int) {
        callback.accept(true)
    }
}
