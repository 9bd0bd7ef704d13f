/*
 * Reacts to an integer result code: on -1 it opens a dialog through AdDialogLauncher in the detail
 * fragment's child fragment manager, passing an EnableDebugAction that points back to this handler
 * as the dialog callback.
 */
package app.wallpaper.module.ui.page.handler

import ad.dialog.AdDialogLauncher
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import o0oo0ooO.o0oOo0O0.o0o000O0

class DialogActionHandler(
    val fragment: WallpaperDetailFragment
) : (Int) -> Unit {
    // Opens the dialog only for the result code -1.
    override fun invoke(code: Int) {
        if (code == -1) {
            AdDialogLauncher.showDialog(
                o0o000O0.oo0o00Oo(
                    byteArrayOf(),
                    7
                ),
                fragment.childFragmentManager,
                callback = EnableDebugAction(
                    handler = this
                )
            )
        }
    }
}
