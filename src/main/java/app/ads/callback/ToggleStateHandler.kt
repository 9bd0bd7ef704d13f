/*
 * Every ad record is logged, and only status ordinal 2 also emits the loader's readiness for label
 * on popupHost.consentState. Unlike ActionDispatcher, this handler forwards nothing to another
 * callback, so that emit is its only output.
 */
package app.ads.callback

import app.events.EventLogs
import app.ad.loader.AdLoader
import ad.view.model.AdRecord
import app.cache.model.ResultCallback
import app.cache.model.StatusResult
import app.codec.StringDecoder

/**
 * 逻辑：日志 -> 若 status 序号为 2 -> 检查 AdLoader.instance.isReady(label) -> 将结果发送到 consentState
 */
class ToggleStateHandler<T>(
    @JvmField val popupHost: PopupHost,
    @JvmField val label: String
) : ResultCallback<Any> {
    override fun accept(payload: Any) {
        // Any payload that is not an AdRecord makes this cast throw before logging.
        val item = payload as AdRecord<*>
        val logger = EventLogs.createTertiary()
        val bytes = byteArrayOf()
        // 就地解码：每个字节与前一字节异或，首字节与 94 异或
        for (index in 25 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (94 xor bytes[0].toInt()).toByte()
        logger.log("${PopupHost.logTag} ${String(bytes, java.nio.charset.StandardCharsets.UTF_8)}$item")
        if (item.status.ordinal == 2) {
            val check = AdLoader.instance.isReady(label)
            // The readiness flag goes in as the third argument, next to a fixed code of 0.
            val result = StatusResult(0, byteArrayOf().let { StringDecoder.decode(it, 28) }, check)
            popupHost.consentState.emit(result)
        }
    }
}
