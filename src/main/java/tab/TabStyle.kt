package tab

import app.text.TextHelper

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
        TextHelper.decode(byteArrayOf(), 2)
    }
}
