/*
 * Dialog button handler that updates the KlManager timestamp with false, shows a decoded message
 * on the fragment, then finishes the host activity.
 */
package app.news.ui.panel

import android.content.DialogInterface
import app.codec.base64.Base64Decoder
import app.events.KlManager
import app.ui.extensions.showMessage
import app.base.AppComponentHolder

class FinishActivityClickListener(val fragment: OnboardingFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        KlManager.instance.updateTimestamp(false)
        showMessage(fragment, Base64Decoder.decodeBase64WithKey(byteArrayOf(), 10))
        (fragment.activity as? AppComponentHolder.BaseActivity)?.let {
            it.finish()
            // Zero resources suppress the activity's exit animation.
            it.overridePendingTransition(0, 0)
        }
    }

}
