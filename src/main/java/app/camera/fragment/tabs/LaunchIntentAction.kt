/*
 * When invoked with any view, sends an in-process local broadcast whose action is decoded text;
 * the view argument itself is never read.
 */
package app.camera.fragment.tabs

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.base.delegate.AppComponentHolder
import app.codec.base64.Base64Decoder

object LaunchIntentAction : (View) -> Unit {
    override fun invoke(view: View) {
        LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context()).sendBroadcast(
            Intent(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 219))
        )
    }
}
