/*
 * Holds process-wide tab settings: text size, defaulting to 14f, and the bottom text resource id.
 */
package tab

import app.codec.StringDecoder

object TabStyle {
    var textSize = 14f
        set(value) {
            field = value
        }

    var bottomTextResId = app.ad.ui.ColorRes.kits_bottom_text
        set(value) {
            field = value
        }

    init {
        StringDecoder.decode(byteArrayOf(), 2)
    }
}
