package app.ad.ui

import guard.text.TextDecoder
import app.util.MapUtils

object MapHelper {
    @JvmStatic
    fun toMap(value: Any?): Map<*, *> {
        return when (value) {
            null -> emptyMap<Any, Any>()
            is CharSequence -> MapUtils.mapOfPairs(TextDecoder.decode(byteArrayOf(), 160) to value.toString())
            else -> emptyMap<Any, Any>()
        }
    }
}
