/*
 * Holds a shared BadgeConfig, built on first use, and each instance lazily exposes
 * BadgeViewFactory.
 */
package app.ui.tab.badge

import app.codec.base64.Base64Decoder

class BadgeConfig {
    companion object {
        val lazyBadge = lazy {
            BadgeConfig()
        }

        /**
         * Runs once, when the class is first initialized.
         */
        init {
            Base64Decoder.decode(byteArrayOf(), 192)
        }
    }

    val lazyFactory = lazy {
        BadgeViewFactory
    }
}
