/*
 * Logs every AdRecord it receives, then by status ordinal dispatches an event with the host's
 * parameters; ordinal 4 also hides the kots view when the activity is a KotsHost.
 */
package app.ads.callback

import androidx.fragment.app.FragmentActivity
import ad.view.model.AdRecord
import app.cache.model.ResultCallback
import app.codec.ByteScrambler
import app.text.TextHelper
import app.config.cache2.EventDispatcher
import app.events.EventLogs
import app.kots.KotsHost

/**
 * 记录收到的状态，并按状态上报事件
 */
class ProgressStatusHandler<T>(
    private val host: ActivityFlowController,
    private val activity: FragmentActivity,
) : ResultCallback<Any?> {
    override fun accept(p1: Any?) {
        // A null or non-AdRecord argument throws ClassCastException before anything is logged.
        val item = p1 as AdRecord<*>
        val logger = EventLogs.createTertiary()
        val bs = byteArrayOf()
        ByteScrambler.unscramble(bs, 37)
        logger.debug("${ActivityFlowController.logTag} ${String(bs, Charsets.UTF_8)}$item")
        // Ordinals other than 3 and 4 are only logged.
        when (item.status.ordinal) {
            3 -> {
                val bs2 = byteArrayOf()
                EventDispatcher.dispatch(TextHelper.decodeCharset(bs2, 125, bs2, Charsets.UTF_8), host.getParams())
            }

            4 -> {
                val bs2 = byteArrayOf()
                EventDispatcher.dispatch(TextHelper.decodeCharset(bs2, 242, bs2, Charsets.UTF_8), host.getParams())
                (activity as? KotsHost)?.setKotsVisible(false)
            }
        }
    }
}
