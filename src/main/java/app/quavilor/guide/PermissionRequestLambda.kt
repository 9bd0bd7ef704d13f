/*
 * Asks GuideHelper to show a guide on the view, scoped to the GuideHost, with a PlayerErrorDialog
 * built from this object as the next step. invoke always returns true.
 */
package app.quavilor.guide

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.guide.view.GuideHelper
import app.lifecycle.ViewModelScopes

class PermissionRequestLambda(val host: GuideHost, val view: View, val activity: FragmentActivity) :
    () -> Boolean {

    override fun invoke(): Boolean {
        GuideHelper.instance.showGuide(
            host = ViewModelScopes.scopeOf(host),
            view = view,
            nxt = PlayerErrorDialog(this)
        )
        return true
    }
}
