/*
 * Click handler that reloads getViewModel7 on the host fragment, but only when the network check
 * passes.
 */
package app.changebg.fragment

import android.view.View
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

class ViewClickAction(
    val fragment: BgMainFragment
) : Function1<View, Unit> {
    override fun invoke(invoke: View) {
        val view = fragment
        if (!view.checkNetworkState()) return
        view.getViewModel7().reload()
    }
}
