/*
 * Fetches a millisecond timestamp over HTTP and returns it as whole seconds in text form. The
 * shared instance is built lazily under a lock and holds one OkHttpClient with 3-second read and
 * write timeouts. fetchUnixSeconds makes a blocking call, parses the body with Gson into
 * TimeResponse, reads data.time, logs it and divides it by 1000.
 */
package app.timesync.api

import app.codec.base64.Base64Decoder
import app.codec.bytes.ByteStringDecoder

import android.util.Log

import com.google.gson.Gson

import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

import okhttp3.OkHttpClient
import okhttp3.Request

class TimeClient {
    val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            .readTimeout(3000, TimeUnit.MILLISECONDS)
            .writeTimeout(3000, TimeUnit.MILLISECONDS)
    val client: OkHttpClient = builder.build()

    init {
        // Result is discarded.
        ByteStringDecoder.decode(byteArrayOf(), 209)
    }

    fun fetchUnixSeconds(): String {
        val response = client.newCall(Request.Builder()
                .url(ByteStringDecoder.decode(byteArrayOf(), 238))
                .build()).execute()
        // A missing data object throws a NullPointerException here, and a null or non-numeric time
        // makes parseLong throw. The division truncates, so "12345" becomes "12".
        val time = Gson().fromJson(response.body?.string(), TimeResponse::class.java).data!!.time
        Log.d(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 248), ByteStringDecoder.decode(byteArrayOf(), 114) + time)
        // Milliseconds to seconds.
        return (java.lang.Long.parseLong(time) / 1000L).toString()
    }

    companion object {
        val instance: TimeClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TimeClient() }
        init {
            // Results are discarded.
            ByteStringDecoder.decode(byteArrayOf(), 108)
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 66)
        }
    }
}
