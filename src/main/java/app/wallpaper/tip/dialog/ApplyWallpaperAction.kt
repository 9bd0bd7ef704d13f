/*
 * Click handler for the tip dialog: it logs, dispatches an event, dismisses the dialog, passes the
 * bitmap to setHomeWallpaper, then calls showDialog.
 */
package app.wallpaper.tip.dialog

import android.graphics.Bitmap
import android.view.View
import app.config.cache2.EventDispatcher
import app.wallpaper.main.common.util.Logger
import app.codec.ByteStrings

class ApplyWallpaperAction constructor(
    val holder: WallpaperTipDialog.Holder,
    val bitmap: Bitmap
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        Logger.createLogger().log(ByteStrings.decode(byteArrayOf(), 117))
        EventDispatcher.instance.onEvent(ByteStrings.decode(byteArrayOf(), 187))
        // Allowing state loss means dismissing doesn't throw if the dialog's state was already
        // saved.
        holder.dialog.dismissAllowingStateLoss()
        holder.dialog.setHomeWallpaper(bitmap)
        holder.dialog.showDialog()
    }

}
