package ad.status.ui

import android.view.View
import app.changebg.edit.BackgroundEditActivity
import kotlin.jvm.internal.Lambda

/** The save button: draws the sticker board into a picture and saves it to the gallery ([SaveStickerAction]). */
class SaveClickLambda(val activity: BackgroundEditActivity) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        SaveStickerAction(this).invoke()
    }
}

/** The save action's host, as [SaveStickerAction] names it. */
typealias SaveClickListener = SaveClickLambda
