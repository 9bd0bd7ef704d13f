/*
 * Handles the unlock screen's close button: it reports AdStatus.CLOSE to the fragment's status
 * callback, then closes the fragment's host.
 */
package app.flow.unlock

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class CloseClickListener(val host:UnlockFragment) : View.OnClickListener{
    override fun onClick(v: View?) {
        host.uiStateCallback.accept(AdStatus.CLOSE)
        UnlockFragment.finishHost(host)
    }
}
