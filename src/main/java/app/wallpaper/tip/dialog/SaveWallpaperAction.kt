/*
 * Click handler that logs two events, dismisses the owning dialog, sets the bitmap as the lock and
 * home wallpaper, then shows a dialog through the owner.
 */
package app.wallpaper.tip.dialog

import android.graphics.Bitmap
import android.view.View
import app.camera.image.EventLogger
import app.config.cache2.EventDispatcher
import app.codec.ByteStrings

class SaveWallpaperAction(val owner: WallpaperTipDialog, val bitmap: Bitmap?) : (View) -> Unit {
    override fun invoke(view: View) {
        EventLogger.createLogger().log(ByteStrings.decode(byteArrayOf(), 87))
        EventDispatcher.instance.onEvent(ByteStrings.decode(byteArrayOf(), 121))
        owner.dismissAllowingStateLoss()
        // If bitmap is null, this throws NullPointerException after the dialog has already been
        // dismissed.
        WallpaperTipDialog.setLockWallpaper(owner, bitmap!!)
        WallpaperTipDialog.setHomeWallpaper(owner, bitmap!!)
        WallpaperTipDialog.showDialog(owner)
    }
}
