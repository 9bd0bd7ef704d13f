/*
 * Adapts an integer countdown to an ActionCallback: each accepted second of zero or less fires
 * onTriggered.
 */
package app.ad.plaque.flow

import app.cache.model.ResultCallback
import app.config.callback.ActionCallback

internal class CountdownConsumer(
    @JvmField val callback:
    ActionCallback,
) : ResultCallback<Int> {
    override fun accept(second: Int) {
        if (second <= 0) {
            callback.onTriggered()
        }
    }
}
