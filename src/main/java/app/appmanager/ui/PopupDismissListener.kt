/*
 * When the host's popup window closes, sets the tab custom view for app_manager_pop_up. The index
 * it passes depends on which of two decoded strings the mode matches.
 */
package app.appmanager.ui

import android.widget.PopupWindow
import app.R
import cleanup.appmanager.AppManagerFragment
import app.codec.StringDecoder
import java.util.Objects

class PopupDismissListener(val host: AppManagerFragment, val mode: String) :
    PopupWindow.OnDismissListener {
    override fun onDismiss() {
        host.run {
            Objects.requireNonNull<AppManagerFragment>(host)
            // The first match passes index 1 and the second passes 0; a mode matching neither
            // string leaves the tab unchanged.
            when (mode) {
                StringDecoder.decode(byteArrayOf(), 106) -> host.setTabCustomView(
                    R.id.app_manager_pop_up,
                    1
                )

                StringDecoder.decode(byteArrayOf(), 26) -> host.setTabCustomView(
                    R.id.app_manager_pop_up,
                    0
                )
            }
        }
    }
}
