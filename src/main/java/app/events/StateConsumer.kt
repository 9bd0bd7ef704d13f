/*
 * Receives state updates as AdRecord values for a LandingActivity session, logs each one through
 * DebugLog, and branches on the ordinal of its status. Ordinals 3, 4 and 7 dispatch a named event
 * whose parameters the session builds from the PopupFlowArgs handler. After dispatching, 3 cancels
 * and clears the session's timeout job and 4 sets the in-progress flag to false. Ordinals 6 and 7
 * finish the activity, and any other ordinal is ignored.
 */
package app.events

import app.popup.flow.PopupFlowArgs
import ad.view.model.AdRecord
import app.cache.model.ResultCallback
import app.codec.base64.Base64Decoder
import app.codec.bytes.ByteStringDecoder
import app.landing.LandingActivity
import app.logging.DebugLog

/**
 * 记录每个 AdRecord 并按其状态处理 / Logs each AdRecord and reacts to its status
 */
class StateConsumer<T>(
    @JvmField val session: LandingActivity,
    @JvmField val handler: PopupFlowArgs
) : ResultCallback<Any?> {

    override fun accept(state: Any?) {
        // The cast throws ClassCastException on any other value, including null, so callers must
        // pass only AdRecord instances.
        val oResult = state as AdRecord<*>
        DebugLog.logError(
            ByteStringDecoder.decode(byteArrayOf(), 7),
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 193) + oResult
        )

        // 事件名称的每个字节与前一字节异或解码 / each event name byte is unmasked with the byte before it
        when (oResult.status.ordinal) {
            // These cases depend on the declaration order of the status enum, so reordering its
            // constants changes which branch runs.
            3 -> {
                val bytes = byteArrayOf()
                var i = 36
                while (i >= 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    i--
                }
                bytes[0] = (141 xor bytes[0].toInt()).toByte()
                EventDispatcher.dispatch(String(bytes, Charsets.UTF_8), session.buildEventParams(handler))
                // The safe call skips a session that has no job, and nulling the field drops the
                // cancelled job from the session.
                session.timeoutJob?.cancel()
                session.timeoutJob = null
            }
            4 -> {
                val bytes = byteArrayOf()
                var i = 37
                while (i >= 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    i--
                }
                bytes[0] = (28 xor bytes[0].toInt()).toByte()
                EventDispatcher.dispatch(String(bytes, Charsets.UTF_8), session.buildEventParams(handler))
                session.inProgress.set(false)
            }
            6 -> {
                session.finish()
            }
            7 -> {
                val bytes = byteArrayOf()
                var i = 36
                while (i >= 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    i--
                }
                bytes[0] = (181 xor bytes[0].toInt()).toByte()
                EventDispatcher.dispatch(String(bytes, Charsets.UTF_8), session.buildEventParams(handler))
                // Unlike ordinal 6, this path dispatches an event before finishing.
                session.finish()
            }
            else -> {}
        }
    }
}
