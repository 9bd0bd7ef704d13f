/*
 * Click handler that opens the scene of the given type, logging a permission event first for type
 * 19; a null type does nothing.
 */
package app.landing.header.fragment

import android.view.View
import app.permission.storage.PermissionLogger
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SceneActionClickListener(
    val fragment: LandingHeaderReportFragment,
    val type: Int?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (type == 19) {
            PermissionLogger.logEvent()
        }
        type?.let {
            ScenesManager.getInstance().openScene(fragment.requireContext(), type)
        }
    }
}
