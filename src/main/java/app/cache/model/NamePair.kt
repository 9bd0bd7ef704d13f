/*
 * Holds a mutable key and a read-only value, and prints both between decoded labels.
 */
package app.cache.model

import app.codec.builder.BuilderCodec
import guard.text.TextDecoder

data class NamePair(
    var key: String = "",
    val value: String = ""
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 146)).append(key)
            .append(TextDecoder.decode(byteArrayOf(), 156)).append(value)
        // BuilderCodec receives the filled builder, and its return value is the printed string.
        return BuilderCodec.appendDecoded(byteArrayOf(), 89, builder)
    }
}
