/*
 * Holds a size and count pair as a key whose hash and text combine both fields.
 */
package app.ads.data

import app.codec.base64.Base64Decoder
import app.text.TextHelper

data class FileSizeKey(val size: Long, val count: Int) {
    var cachedValue: Int? = null
    /**
     * Multiplies size's hash by 31 and adds count; cachedValue takes no part.
     */
    override fun hashCode(): Int = size.hashCode() * 31 + count
    override fun toString(): String = TextHelper.decodeAndAppend(
        byteArrayOf(-111),
        184,
        StringBuilder()
            .append(Base64Decoder.decode(byteArrayOf(), 254)).append(size)
            .append(Base64Decoder.decode(byteArrayOf(), 21)).append(count)
    )
}
