/*
 * Callback that runs the wrapped action on every call and ignores the result.
 */
package app.lifecycle.callbacks

import app.cache.model.ResultCallback

class RunnableConsumer<T>(private val runnable: Runnable) : ResultCallback<Boolean?> {
    override fun accept(result: Boolean?) {
        runnable.run()
    }
}
