/*
 * Handles a click in BackgroundEditActivity by reading the visibility of the menu item bar from
 * the activity's binding and choosing one of two paths, each of which first records its own event
 * through EventDispatcher.
 */
package ad.status.ui

import android.view.View
import app.codec.base64.Base64Decoder
import app.config.cache2.EventDispatcher
import app.feature.editor.changebg.R
import app.changebg.edit.BackgroundEditActivity
import kotlin.jvm.internal.Lambda

/**
 * Finishes the screen while the menu is shown, otherwise shows the exit tips.
 */
class ExitConfirmLambda(val activity: BackgroundEditActivity) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        val menuItemBinding = BackgroundEditActivity.getBinding(activity).menuItemBinding
        if (menuItemBinding.visibility == View.VISIBLE) {
            EventDispatcher.onEvent(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 130))
            activity.finish()
        } else {
            val menuItemBinding1 = BackgroundEditActivity.getBinding(activity).menuItemBinding
            // A bar that is GONE matches neither branch, so the click then does nothing;
            // StickerModeLambda sets INVISIBLE, which leads here.
            if (menuItemBinding1.visibility == View.INVISIBLE) {
                EventDispatcher.onEvent(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 207))
                // The two strings are resolved from resources on each click and passed to the
                // activity's static launch.
                BackgroundEditActivity.launch(activity, activity.getString(R.string.change_bg_exit_tip1), activity.getString(R.string.change_bg_exit_tip2))
            }
        }
    }
}
