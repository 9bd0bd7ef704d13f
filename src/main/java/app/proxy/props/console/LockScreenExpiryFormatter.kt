package app.proxy.props.console

import io.reactivex.rxjava3.functions.Function
import app.codec.base64.Base64Decoder
import app.text.TextHelper

/**
 * Builds a lock-screen status line from the prefix, the configured duration in seconds and
 * whether the given timestamp lies within that duration of now.
 */
/* synthetic */ class LockScreenExpiryFormatter(
    val value: Long,
    val prefix: String
) : Function<Long, String> {

    override fun apply(timestampMs: Long): String {
        var status = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 10)

        if (value > 0) {
            val nowMs = System.currentTimeMillis()
            val diffSec = Math.abs(nowMs - timestampMs) / 1000L
            if (diffSec < value) {
                status = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 165)
            }
        }

        // -1 has its own text
        val expiryText: String = if (value == -1L) {
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 165)
        } else {
            value.toString()
        }

        val sb = StringBuilder()
        sb.append(prefix)
        TextHelper.appendDecodedString(byteArrayOf(), 57, sb, expiryText)
        return TextHelper.appendDecodedStringResult(byteArrayOf(), 6, sb, status)
    }
}
