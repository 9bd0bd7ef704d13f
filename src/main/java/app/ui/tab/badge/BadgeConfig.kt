package app.ui.tab.badge

import app.codec.base64.Base64Decoder
import app.util.lazy.createLazy

class BadgeConfig {
    companion object {
        val lazyBadge = createLazy {
            BadgeConfig()
        }

        init {
            Base64Decoder.decode(byteArrayOf(), 192)
        }
    }

    val lazyFactory = createLazy {
        BadgeViewFactory
    }
}
