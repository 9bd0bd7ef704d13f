package ad.status.ui

import androidx.fragment.app.FragmentManager
import com.adsdk.core.api.dialog.AdDialogHelper

/** The editor's save, run when the save button's ad dialog closes ([AdDialogLauncher]). */
typealias AdActivityLauncher = SaveStickerAction

/** [AdDialogHelper.show] with its close listener passed as `listener`. */
fun AdDialogHelper.show(url: String, fragmentManager: FragmentManager, listener: () -> Unit) =
    show(url, fragmentManager, closeListener = listener)
