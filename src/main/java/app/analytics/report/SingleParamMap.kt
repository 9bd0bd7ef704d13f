/*
 * Declares a default flag and several private key strings that are decoded once when the file
 * loads. It also holds a helper that wraps one value in a single-entry map.
 */
package app.analytics.report

import app.codec.base64.Base64Decoder
import app.codec.StringDecoder
import support.util.collection.maps.MapUtils

const val DEFAULT_FLAG = 0
private val KEY_202 = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 202)
private val KEY_131 = StringDecoder.decode(byteArrayOf(), 131)
private val KEY_135 = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 135)
private val KEY_198 = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 198)
private val KEY_227 = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 227)
private val KEY_102 = StringDecoder.decode(byteArrayOf(), 102)
private val KEY_200 = StringDecoder.decode(byteArrayOf(), 200)

/**
 * Create a map containing only [single].
 */
fun singletonMap(single: String): Map<String, String> {
    // The key is fixed but decoded again on every call; only the value varies.
    return MapUtils.mapFromPairs(
        Pair(
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 154),
            single
        )
    )
}
