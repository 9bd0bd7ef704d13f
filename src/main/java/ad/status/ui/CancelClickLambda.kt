package ad.status.ui

import android.view.View
import app.changebg.edit.BackgroundEditActivity
import kotlin.jvm.internal.Lambda

/**
 * Back to editing from the confirmed picture: hides the tip and share bars, shows the menu again and turns the
 * sticker controls back on (the reverse of [StickerModeLambda], the confirm button's action).
 */
class CancelClickLambda(val activity: BackgroundEditActivity) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        val binding = BackgroundEditActivity.getBinding(activity)
        binding.tipLayout.visibility = View.GONE
        binding.shareLayout.visibility = View.GONE
        binding.menuItemBinding.visibility = View.VISIBLE
        val stickerView = activity.getStickerView()
        stickerView.showControls = true
        stickerView.invalidate()
    }
}
