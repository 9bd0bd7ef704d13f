/*
 * Collects the common request parameters from device and app values, then signs them. Signing
 * sorts by key, joins the pairs into a filtered query, and appends a separator and the app key. It
 * adds the MD5 hex of that string as one more parameter and returns the full query as URL-safe
 * Base64, recording both intermediate strings through a click event.
 */
package app.analytics.report

import android.provider.Settings
import app.codec.base64.Base64Decoder
import app.config.cache2.AppProxy
import app.crash.Log2
import app.core.base.delegate.AppComponentHolder.Companion.baseAppComponent
import okio.ByteString.Companion.encodeUtf8
import app.codec.StringDecoder

/**
 * Reads each device value once and returns nine pairs in a fixed order. One pair has a constant
 * value and one value comes from a secure system setting; sign re-sorts them later.
 */
fun buildBaseParams(): List<Pair<String, String>> {
    val deviceId = AppProxy.getDeviceId()
    val osVersion = AppProxy.osVersion
    val timestamp = System.currentTimeMillis()
    val networkType = AppProxy.networkType
    val carrier = AppProxy.carrier
    val appVersion = AppProxy.appVersion()
    val locale = AppProxy.getLocale()

    val af = baseAppComponent.appContext().contentResolver
        .let { Settings.Secure.getString(it, StringDecoder.decode(byteArrayOf(), 11)) }

    return mutableListOf(
        Pair(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 241), deviceId),
        Pair(StringDecoder.decode(byteArrayOf(), 225), osVersion),
        Pair(StringDecoder.decode(byteArrayOf(), 60), StringDecoder.decode(byteArrayOf(), 194)),
        Pair(StringDecoder.decode(byteArrayOf(), 251), timestamp.toString()),
        Pair(StringDecoder.decode(byteArrayOf(), 153), networkType),
        Pair(StringDecoder.decode(byteArrayOf(), 211), carrier),
        Pair(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 242), appVersion),
        Pair(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 255), locale),
        Pair(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 97), af)
    )
}

fun createClickEvent(): Log2.ClickEvent {
    return Log2.createEvent(StringDecoder.decode(byteArrayOf(), 139))
}

/**
 * Sorts the caller's list in place by key, with null pairs placed last, and then appends the
 * digest pair to it. The list passed in is therefore changed after the call.
 */
fun sign(params: MutableList<Pair<String, String>>): String {
    params.sortWith(Comparator<Pair<String, String>> { p1, p2 ->
        if (p1 == null && p2 == null) return@Comparator 0
        if (p1 == null) return@Comparator 1
        if (p2 == null) return@Comparator -1
        p1.first.compareTo(p2.first)
    })

    val rawQuery = toQueryString(params, true)
    val signedBody = rawQuery + StringDecoder.decode(byteArrayOf(), 90)
    val finalBody = signedBody + AppProxy.appInfo.appKey

    createClickEvent().record(StringDecoder.decode(byteArrayOf(), 252) + signedBody)

    // The digest covers the filtered query, the separator and the app key. The string recorded
    // just before it stops short of the app key.
    val md5 = finalBody.encodeUtf8().md5().hex()
    val digestKey = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 130)
    params.add(Pair(digestKey, md5))

    // Built without filtering, so pairs with empty values are kept here, and the new digest pair
    // is included.
    val finalQuery = toQueryString(params, false)
    createClickEvent().record(StringDecoder.decode(byteArrayOf(), 211) + finalQuery)

    return finalQuery.encodeUtf8().base64Url()
}

/**
 * When filterEmpty is false, the list is joined as is, in its current order. Each pair is written
 * as key=value with no escaping of keys or values.
 */
fun toQueryString(params: List<Pair<String, String>>, filterEmpty: Boolean): String {
    // Drops pairs without a value and the one excluded key
    val filtered = if (!filterEmpty) params else params.filter { pair ->
        if (pair.second.isNullOrEmpty()) return@filter false
        val bytes = byteArrayOf()
        var i = 6
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            --i
        }
        bytes[0] = (bytes[0].toInt() xor 57).toByte()
        pair.first != String(bytes, Charsets.UTF_8)
    }

    return filtered.joinToString(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 123)) { "${it.first}=${it.second}" }
}
