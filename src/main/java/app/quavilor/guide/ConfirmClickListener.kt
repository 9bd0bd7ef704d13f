/*
 * Click handler shared as a single object that, when clicked, only reports one decoded event to
 * the dispatcher.
 */
package app.quavilor.guide

import android.view.View
import app.codec.base64.Base64Decoder
import app.config.cache2.EventDispatcher

object ConfirmClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.instance.onEvent(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 155))
    }
}
