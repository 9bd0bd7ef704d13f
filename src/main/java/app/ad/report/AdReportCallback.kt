/*
 * Handles a Handler message by logging a fixed entry, starting AdScheduler.awaitReady in a
 * GlobalScope coroutine on the IO dispatcher, and then scheduling the next ad.
 */
package app.ad.report

import android.os.Handler
import android.os.Message
import app.events.EventLogs
import app.codec.base64.Base64Decoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Handler callback: logs, starts [AdScheduler.awaitReady] on the IO dispatcher and schedules the next ad.
 */
object AdReportCallback : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        val AdCallbackLog =
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 240)
        EventLogs.createQuaternary().log(AdCallbackLog)

        // launch returns at once, so schedule below runs without waiting for awaitReady to finish.
        GlobalScope.launch(Dispatchers.IO) {
            AdScheduler.awaitReady()
        }
        AdScheduler.schedule(AdScheduler.nextAd())
        // Returning true marks the message as handled.
        return true
    }
}
