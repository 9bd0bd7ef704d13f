/*
 * Wraps text in a single-entry map under a decoded key, while null and every other type yield an
 * empty map.
 */
package app.ad.ui

import guard.text.TextDecoder

object MapHelper {
    @JvmStatic
    fun toMap(value: Any?): Map<*, *> {
        return when (value) {
            null -> emptyMap<Any, Any>()
            is CharSequence -> mapOf(TextDecoder.decode(byteArrayOf(), 160) to value.toString())
            else -> emptyMap<Any, Any>()
        }
    }
}
