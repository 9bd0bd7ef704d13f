/*
 * Click handler for the tip dialog: it logs, dispatches an event, dismisses the dialog, passes the
 * bitmap to setLockWallpaper, then calls showDialog.
 */
package app.wallpaper.tip.dialog

import android.graphics.Bitmap
import android.view.View
import app.codec.base64.Base64Decoder
import app.config.cache2.EventDispatcher
import app.wallpaper.main.common.util.Logger

class SaveBitmapAction constructor(
    val holder: WallpaperTipDialog.Holder,
    val bitmap: Bitmap
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        Logger.createLogger().log(Base64Decoder.decode(byteArrayOf(), 75))
        EventDispatcher.instance.onEvent(Base64Decoder.decode(byteArrayOf(), 113))
        // Allowing state loss means dismissing doesn't throw if the dialog's state was already
        // saved.
        holder.dialog.dismissAllowingStateLoss()
        holder.dialog.setLockWallpaper(bitmap)
        holder.dialog.showDialog()
    }

}
