package app.security.check

import app.config.delegate.SdkConfig
import app.intent.handler.callback.foreground.ForegroundCallback
import app.intent.handler.callback.foreground.guard.ModeGuard
import app.codec.StringDecoder

class ForegroundListener : ForegroundCallback {
    companion object {
        // Decoded when the class is loaded; the value is not used.
        private val log = StringDecoder.decode(byteArrayOf(), 170)
    }

    override fun onChanged(isForeground: Boolean) {
        SdkConfig.instance().toggleListener?.onChanged(isForeground)
        if (!isForeground) ModeGuard.reset()
    }
}
