/*
 * Reports a Throwable to analytics and then to an error logger. invoke first stamps
 * AuthManager.sessionTimestamp with the current time, then builds an event name and dispatches it
 * through EventDispatcher with one key/value Params chosen by the exception's type, and finally
 * passes the same throwable to AuthManager.logger with a second decoded message.
 */
package app.analytics.report

import android.net.ParseException
import app.base.text.codec.xor.ByteStringCodec
import app.config.cache2.EventDispatcher
import com.google.gson.JsonParseException
import com.tz.gg.appproxy.config.ApiResponseException
import helper.common.data.params.Params
import java.net.ConnectException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException
import app.codec.StringDecoder

/**
 * Implementing the function type lets this object be passed directly wherever a (Throwable) ->
 * Unit handler is expected.
 */
object ErrorMapper : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {

        val authManager = AuthManager
        authManager.sessionTimestamp.record(System.currentTimeMillis())
        // The event name is XOR-chained: undo the chain, then apply the key to the first byte
        val eventBytes = byteArrayOf()
        // Walking from the last index down means each byte is XORed with its predecessor while
        // that predecessor is still encoded.
        for (i in 5 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (43 xor eventBytes[0].toInt()).toByte()
        val charset = Charsets.UTF_8
        val eventName = String(eventBytes, charset)
        @Suppress("UNUSED_VARIABLE")
        val loadCount = LoadCounter.count
        // Gson's JsonParseException and org.json's JSONException are separate types, so each gets
        // its own branch, and ParseException here is android.net's, not java.text's. Because infix
        // to binds looser than +, the ApiResponseException value is the decoded text with respCode
        // appended. Any unmatched type falls to else.
        EventDispatcher.dispatch(
            eventName,
            when (e) {
                is HttpException -> Params.of(
                    ByteStringCodec.decode(byteArrayOf(), 246) to e.code().toString()
                )
                is JsonParseException -> Params.of(
                    ByteStringCodec.decode(byteArrayOf(), 2) to
                            StringDecoder.decode(byteArrayOf(), 235)
                )
                is JSONException -> Params.of(
                    ByteStringCodec.decode(byteArrayOf(), 230) to
                            StringDecoder.decode(byteArrayOf(), 170)
                )
                is ParseException -> Params.of(
                    ByteStringCodec.decode(byteArrayOf(), 16) to
                            ByteStringCodec.decode(byteArrayOf(), 73)
                )
                is ConnectException -> Params.of(
                    ByteStringCodec.decode(byteArrayOf(), 106) to
                            ByteStringCodec.decode(byteArrayOf(), 169)
                )
                is UnknownHostException -> Params.of(
                    StringDecoder.decode(byteArrayOf(), 188) to
                            StringDecoder.decode(byteArrayOf(), 7)
                )
                is ApiResponseException -> Params.of(
                    ByteStringCodec.decode(byteArrayOf(), 232) to
                            StringDecoder.decode(byteArrayOf(), 190) + e.respCode
                )
                else -> Params.of(
                    ByteStringCodec.decode(byteArrayOf(), 212) to
                            ByteStringCodec.decode(byteArrayOf(), 60)
                )
            }
        )
        val logger = authManager.logger
        // Same XOR-chain decoding as above, with a different key
        val messageBytes = byteArrayOf()
        for (i in 11 downTo 1) {
            messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
        }
        // 181 is outside the Byte range, so the XOR is done on Int and toByte keeps only the low 8
        // bits.
        messageBytes[0] = (181 xor messageBytes[0].toInt()).toByte()
        logger.logError(e, String(messageBytes, charset))
    }
}
