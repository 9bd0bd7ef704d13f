/*
 * Wraps a single text label, with equality, hashing and the string form all based on that text
 * alone.
 */
package ad.view.model

import app.codec.base64.Base64Decoder

class AdTag(val text: String) {

    // Label text is kept encoded and decoded at runtime.
    override fun toString(): String {
        return Base64Decoder.decode(byteArrayOf(), 123) + text + ')'
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdTag) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the text's own hash, so equal tags always hash alike.
        return text.hashCode()
    }

}
