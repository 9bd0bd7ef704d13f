/*
 * Gathers an optional list of named blocks under a title and a kind, and compares groups by all
 * three.
 */
package app.ads.data

import app.codec.base64.Base64Decoder
import app.text.TextHelper
import app.codec.StringDecoder

data class NamedGroup(
    val title: String,
    val kind: String,
    val items: List<NamedBlock>?
) {
    /**
     * Uses the same fields as the generated hashCode; a null items equals only another null, and
     * list equality compares each NamedBlock by name and block.
     */
    override fun equals(other: Any?): Boolean = (other as? NamedGroup)?.let {
        title == other.title && kind == other.kind && items == other.items
    } ?: false

    /**
     * Items print through the list's toString, which in turn prints each NamedBlock's own
     * toString.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Decoder.decode(byteArrayOf(), 54)).append(title)
            .append(StringDecoder.decode(byteArrayOf(), 120))
            .append(kind)
            .append(Base64Decoder.decode(byteArrayOf(), 77)).append(items)
        return TextHelper.finish(byteArrayOf(), 245, builder)
    }
}
