package app.camera.fragment.tabs

import android.content.Intent
import android.view.View
import ByteStrings.content.intents.IntentDispatcher
import app.core.base.delegate.AppComponentHolder
import app.codec.base64.Base64Decoder

object LaunchIntentAction : (View) -> Unit {
    override fun invoke(view: View) {
        IntentDispatcher.with(AppComponentHolder.baseAppComponent.context()).dispatch(
            Intent(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 219))
        )
    }
}
