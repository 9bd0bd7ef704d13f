/*
 * OkHttp interceptor that rewrites each response body after the call. If the JSON carries an
 * encrypted payload, the payload is decrypted and stored back as a nested object. Any failure
 * during parsing or decryption keeps the original text and dispatches an error event. That event
 * is sent at most once per five seconds per interceptor instance.
 */
package app.analytics.report.network

import app.config.cache2.EventDispatcher
import app.analytics.report.ResponseDecryptor
import app.codec.ByteStrings
import app.codec.base64.StringLookup
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class JsonDecryptInterceptor : Interceptor {
    /**
     * Zero lets the first failure report at once.
     */
    var lastErrorReportTime = 0L

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val body = response.body
        val mediaType = body?.contentType()
        // Reading the body consumes it, so a replacement body is built below; a missing body is
        // treated as empty text.
        val rawJson = body?.string() ?: ""

        val decryptedJson = try {
            decryptBody(rawJson)
        } catch (e: Exception) {
            e.printStackTrace()
            val now = System.currentTimeMillis()
            // With a last report at 10000 ms, a failure at 12000 is skipped and one at 15000 is
            // reported.
            if (now - lastErrorReportTime >= TimeUnit.SECONDS.toMillis(5L)) {
                lastErrorReportTime = now
                val simpleName = e.javaClass.simpleName
                // Undo the chained XOR over the event name bytes
                val bytes = byteArrayOf()
                var index = 7
                while (index >= 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    index--
                }
                bytes[0] = (26 xor bytes[0].toInt()).toByte()
                val eventName = String(bytes, Charsets.UTF_8)
                EventDispatcher.dispatch(
                    eventName,
                    mapOf(
                        StringLookup.decodeBase64WithKey(byteArrayOf(), 220) to StringLookup.decodeBase64WithKey(byteArrayOf(), 167),
                        StringLookup.decodeBase64WithKey(byteArrayOf(), 12) to simpleName
                    )
                )
            }
            rawJson
        }

        // The original media type and headers are kept; only the body is replaced.
        return response.newBuilder()
            .body(decryptedJson.toResponseBody(mediaType))
            .build()
    }

    @Throws(Exception::class)
    fun decryptBody(json: String): String {
        // Non-JSON input throws here, and intercept catches it and returns the raw text.
        val jsonObject = JSONObject(json)
        if (jsonObject.has(StringLookup.decodeBase64WithKey(byteArrayOf(), 150))) {
            // getString throws when this key is missing, which sends control to the catch in
            // intercept.
            val encryptData = jsonObject.getString(ByteStrings.decode(byteArrayOf(), 215))
            // An empty payload skips decryption and returns the input unchanged.
            if (encryptData.isNotEmpty()) {
                val decryptedRawdata = ResponseDecryptor.decrypt(encryptData)
                jsonObject.put(StringLookup.decodeBase64WithKey(byteArrayOf(), 199), JSONObject(decryptedRawdata))
                return jsonObject.toString()
            }
        }
        return json
    }
}
