/*
 * Wraps a nullable list of TypedItem, with equality and hash following the list's contents;
 * toString appends the list after decoded text.
 */
package app.menu.model

import app.text.TextHelper
import app.codec.StringDecoder

class ItemList(var items: List<TypedItem>?) {
    override fun equals(other: Any?): Boolean =
        this === other || ((other is ItemList) && items == other.items)

    override fun hashCode(): Int = items?.hashCode() ?: 0

    override fun toString(): String =
        TextHelper.appendDecodedOnly(byteArrayOf(), 98, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 151)).append(items))
}
