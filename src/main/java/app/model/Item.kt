/*
 * Holds a type, a name and a value; toString joins them in that order with decoder-produced labels
 * in one StringBuilder, and TextHelper.appendDecodedOnly returns the finished text.
 */
package app.model

import app.text.TextHelper
import app.codec.StringDecoder
import guard.text.TextDecoder

/**
 * Value object holding a type, a name and a value.
 */
data class Item(
    val type: Int,
    val name: String,
    val value: String
) {
    override fun toString(): String {
        val builder = StringBuilder().append(TextDecoder.decode(byteArrayOf(), 21)).append(type)
            .append(StringDecoder.decode(byteArrayOf(), 25)).append(name)
            .append(TextDecoder.decode(byteArrayOf(), 60)).append(value)
        return TextHelper.appendDecodedOnly(byteArrayOf(), 238, builder)
    }
}
