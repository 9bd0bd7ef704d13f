package ad.status.ui

import ad.status.R
import android.view.View
import app.codec.base64.Base64Decoder
import app.config.cache2.EventDispatcher
import app.changebg.edit.BackgroundEditActivity

class ExitConfirmLambda(
    val activity: BackgroundEditActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        EventDispatcher.instance.dispatchEvent(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 0xdc))
        val exitTip1 = activity.getString(R.string.change_bg_exit_tip1)
        val exitTip2 = activity.getString(R.string.change_bg_exit_tip2)
        activity.launch(exitTip1, exitTip2)
    }
}
