/*
 * Wraps one boolean so that instances compare, hash and print by that value alone.
 */
package app.model.flag

import app.codec.base64.Base64Decoder
import app.text.TextHelper

class FlagHolder(val enabled: Boolean) {

    /**
     * Two holders are equal exactly when their enabled values match, which agrees with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlagHolder) return false

        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        return if (enabled) 1 else 0
    }

    /**
     * Prints a decoded label and the flag, then TextHelper appends further decoded text.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 131)).append(enabled)
        return TextHelper.appendDecoded(byteArrayOf(91), 114, builder)
    }

}
