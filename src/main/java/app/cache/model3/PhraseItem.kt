package app.cache.model3

import app.codec.base64.Base64Decoder
import app.text.TextHelper
import app.codec.ByteStrings

data class PhraseItem(
    var label: String?,
    var score: Int? = 0,
    var enabled: Boolean = false,
    var note: String? = null
) {
    /** A grid cell as the level builder makes it: [text] is its character, [isCorrect] marks the gap to fill. */
    constructor(text: String?, isCorrect: Boolean = false) : this(label = text, enabled = isCorrect)

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 226))
            .append(label)
            .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 166))
            .append(score)
            .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 174))
            .append(enabled)
            .append(ByteStrings.decode(byteArrayOf(), 125))
            .append(note)
        return TextHelper.appendDecoded(byteArrayOf(-97), 182, sb)
    }

    /** The character shown: the answer filled in ([note]), else the cell's own ([label]). */
    var word: String?
        get() = note ?: label
        set(value) { note = value }

    /** The cell's place in the grid, set when it is shown ([score]). */
    val position: Int get() = score ?: 0
}
