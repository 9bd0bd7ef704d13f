package app.proxy.props.console

import io.reactivex.rxjava3.functions.Function
import app.codec.base64.Base64Decoder
import app.text.TextHelper

/**
 * Builds a status line from the prefix, the configured duration in seconds and whether
 * the given timestamp lies within that duration of now.
 */
/* synthetic */ class CacheExpiryFormatter(
    val value: Long,
    val prefix: String
) : Function<Long, String> {

    override fun apply(expiryUtc: Long): String {
        var status = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 247)
        if (value > 0) {
            val nowUtc = System.currentTimeMillis()
            val diffSec = Math.abs(nowUtc - expiryUtc) / 1000L
            if (diffSec < value) {
                status = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 110)
            }
        }
        // -1 has its own text
        val expiryText = if (value == -1L) {
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 88)
        } else {
            value.toString()
        }

        val sb = StringBuilder()
        sb.append(prefix)
        TextHelper.appendDecodedString(byteArrayOf(), 49, sb, expiryText)
        return TextHelper.appendDecodedStringResult(byteArrayOf(), 22, sb, status)
    }
}
