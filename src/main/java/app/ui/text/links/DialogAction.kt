/*
 * A data class of four fields whose toString places a decoded label before each field and lets
 * TextHelper append one more decoded piece.
 */
package app.ui.text.links

import app.codec.base64.Base64Decoder
import app.text.TextHelper
import app.codec.StringDecoder

data class DialogAction(
    val code: Int, val key: String, val value: String, val tag: String
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Decoder.decode(byteArrayOf(), 122)).append(code)
            .append(Base64Decoder.decode(byteArrayOf(), 42)).append(key)
            .append(Base64Decoder.decode(byteArrayOf(), 229)).append(value)
            .append(StringDecoder.decode(byteArrayOf(), 159)).append(tag)
        // The builder is passed on unfinished, so TextHelper adds the closing piece and builds the
        // final string.
        return TextHelper.appendDecodedAndBuild(byteArrayOf(39), 14, builder)
    }
}
