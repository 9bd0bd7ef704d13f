/*
 * Forwards a click to the toolbar listener's onWalletClick callback, and does nothing while no
 * listener is set.
 */
package app.ui.header

import android.view.View
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar

internal class HeaderBackClickListener(
    private val toolbar: CommonHeaderToolbar,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        toolbar.toolbarListener?.onWalletClick()
    }
}
