/*
 * Runs as the dialog callback: it sends an event to EventDispatcher, replaces the player view's
 * image, hides its play icon, then sets debug on the FaceConfig at the fragment's current
 * position.
 */
package app.wallpaper.module.ui.page.handler

import app.codec.base64.Base64Decoder
import app.config.cache2.EventDispatcher
import app.face.model.FaceConfig
import o0oo0ooO.o0oOo0O0.o0o000O0

class EnableDebugAction(
    val handler: DialogActionHandler
) : () -> Unit {
    override fun invoke() {
        EventDispatcher.instance.onEvent(
            o0o000O0.oo0o00Oo(
                byteArrayOf(),
                207
            )
        )
        handler.fragment.binding.playerView.setImage(
            Base64Decoder.decodeBase64WithKey(
                byteArrayOf(),
                137
            )
        )
        handler.fragment.binding.playerView.setPlayImgVisible(false)
        // The cast throws ClassCastException if the current item is not a FaceConfig, and
        // NetworkTestViewModel reads this flag whenever that page is selected again.
        val faceConfig =
            handler.fragment.items[handler.fragment.position]
        (faceConfig as FaceConfig).debug = true
    }
}
