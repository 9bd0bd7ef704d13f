package app.events

import app.codec.base64.Base64Decoder
import app.functional.ValueMapper

/**
 * 报告距给定时间戳已过去的秒数，并判断是否超过 delaySeconds
 * Reports the seconds elapsed since a timestamp and tells whether they exceed delaySeconds
 */
class ElapsedExpiry<T, R>(@JvmField val delaySeconds: Long) : ValueMapper {

    override fun apply(t: Any): Any {
        val lastUpdated = t as Long
        val now = System.currentTimeMillis()
        val delta = Math.abs(now - lastUpdated) / 1000L

        val events = EventLogs.createPrimary()
        // 每个字节与前一字节异或解码 / each byte is unmasked with the byte before it
        val label = byteArrayOf()
        var i = 9
        while (i >= 1) {
            label[i] = (label[i].toInt() xor label[i - 1].toInt()).toByte()
            i--
        }
        label[0] = (106 xor label[0].toInt()).toByte()
        events.report(
            String(label, Charsets.UTF_8) +
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 204) + delaySeconds +
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 159) + delta +
            "]"
        )

        return delta > delaySeconds
    }
}
