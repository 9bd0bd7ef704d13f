/*
 * Holds one photo's file path, which may be null; its string form wraps the path in decoded text.
 */
package app.ui.photos

import app.codec.builder.BuilderDecoder
import app.codec.ByteStrings

/**
 * Photo Item 
 */
data class PhotoItem(
    val path: String?
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStrings.decode(byteArrayOf(), 98)).append(path)
        return BuilderDecoder.appendDecoded(byteArrayOf(), 37, builder)
    }
}
