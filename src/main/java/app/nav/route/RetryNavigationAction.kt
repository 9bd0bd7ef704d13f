package app.nav.route

import androidx.fragment.app.FragmentActivity
import app.cache.model.ResultCallback

/**
 * Handles a result code: -1 reports success to [callback]; any other code retries through
 * [PermissionRequester] until the shared counter reaches 2, then reports failure.
 */
class RetryNavigationAction(
    private val callback: ResultCallback<Boolean>,
    private val activity: FragmentActivity
) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        if (integer != null && integer == -1) {
            callback.accept(true)
        } else {
            val requester = PermissionRequester
            PermissionRequester.state++
            if (PermissionRequester.state >= 2) {
                callback.accept(false)
            } else {
                requester.showSettingsDialog(activity, callback)
            }
        }
    }
}
