/*
 * Writes an integer response code to the debug log as one line: a rebuilt prefix, a second decoded
 * piece, the code itself, then a closing bracket, all joined in one StringBuilder.
 */
package app.ad.ui

import app.codec.base64.Base64Decoder
import app.events.EventLogs

internal object ResponseCodeFunction : Function1<Int, Unit> {
    override fun invoke(code: Int) {
        val logger = EventLogs.createPrimary()
        val builder = StringBuilder()
        // Undo the XOR chain, then the key on the first byte
        val bytes = byteArrayOf()
        // This uses the same backward XOR pass as elsewhere, here keyed with 252.
        for (i in 18 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (252 xor bytes[0].toInt()).toByte()
        logger.debug(builder.append(String(bytes, Charsets.UTF_8))
                .append(Base64Decoder.decode(byteArrayOf(), 240))
                .append(code)
                .append(']').toString())
    }
}
