package app.ads.fragment.loader

import app.config.cache2.EventDispatcher
import app.crash.Log2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Reports that an ad scene is ready as the analytics event [event]: [createPayload] builds its parameters (the
 * placement, when there is one), [reportAsync] sends it off the caller's thread.
 */
abstract class Reporter(val event: String) {
    val logger: Log2.ClickEvent = Log2.logger(event)

    fun createPayload(positionId: String?): Map<String, Any?> =
        if (positionId == null) emptyMap() else mapOf(keyPosition to positionId)

    fun reportAsync(payload: Map<String, Any?>) {
        GlobalScope.launch(Dispatchers.IO) {
            EventDispatcher.logEvent(event, payload)
        }
    }

    companion object {
        const val keyPosition = "position"
    }
}
