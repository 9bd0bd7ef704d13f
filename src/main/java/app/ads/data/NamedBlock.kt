/*
 * Pairs a name with a suspending check that yields a Boolean, plus a mutable state value.
 */
package app.ads.data

import app.codec.base64.Base64Decoder
import app.text.TextHelper
import app.codec.StringDecoder

data class NamedBlock(
        val name: String,
        val block: suspend () -> Boolean) {
    /**
     * Declared in the body, so the generated equals, hashCode and copy leave it out.
     */
    var state = 1

    override fun toString(): String {
        val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 111)).append(name)
                .append(Base64Decoder.decode(byteArrayOf(), 28)).append(block)
        return TextHelper.finish(byteArrayOf(), 233, builder)
    }
}
