/*
 * Puts the background editor into a tip-and-share state on click: it records an event, sets three
 * bars' visibility from the activity's binding, then turns off the sticker controls and redraws.
 */
package ad.status.ui

import android.view.View
import app.codec.base64.Base64Decoder
import app.config.cache2.EventDispatcher
import app.changebg.edit.BackgroundEditActivity
import kotlin.jvm.internal.Lambda

/**
 * Shows the tip and share bars, hides the menu and turns off the sticker controls.
 */
class StickerModeLambda(val activity: BackgroundEditActivity) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        EventDispatcher.onEvent(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 178))
        val tipLayout = BackgroundEditActivity.getBinding(activity).tipLayout
        tipLayout.visibility = View.VISIBLE
        val shareLayout = BackgroundEditActivity.getBinding(activity).shareLayout
        shareLayout.visibility = View.VISIBLE
        val menuItemBinding = BackgroundEditActivity.getBinding(activity).menuItemBinding
        // INVISIBLE rather than GONE is the state ExitConfirmLambda checks before launching the
        // exit tips.
        menuItemBinding.visibility = View.INVISIBLE
        val stickerView = activity.getStickerView()
        stickerView.showControls = false
        // Requests a redraw so the sticker view is drawn again with showControls off.
        stickerView.invalidate()
    }
}
