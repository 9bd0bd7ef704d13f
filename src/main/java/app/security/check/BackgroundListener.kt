/*
 * Passes each background-state change on to the optional flag listener from SdkConfig first. It
 * then starts ModeGuard when the app goes to the background and resets ModeGuard when it returns.
 */
package app.security.check

import app.config.delegate.SdkConfig
import app.intent.handler.callback.background.BackgroundCallback
import app.intent.handler.callback.foreground.guard.ModeGuard
import app.lib.text.codec.strings.StringCodec

class BackgroundListener : BackgroundCallback {
    companion object {
        // Decoded when the class is loaded; the value is not used.
        private val log = StringCodec.decode(byteArrayOf(), 133)
    }

    override fun onChanged(isBackground: Boolean) {
        SdkConfig.instance().flagListener?.onChanged(isBackground)
        if(isBackground) ModeGuard.start() else ModeGuard.reset()
    }
}
