/*
 * When invoked, shows the binding's content view and sets its placeholder to GONE, so it takes no
 * layout space; requireBinding must yield a PlayerErrorDialog.
 */
package app.clean.fragment

import android.view.View
import app.ui.binding.PlayerErrorDialog
import com.vellafen.module.tx.TxCleanFragment

class ToggleCleanViews(private val fragment: TxCleanFragment) : () -> Unit {
    override fun invoke() {
        (fragment.requireBinding() as PlayerErrorDialog).contentView.visibility = View.VISIBLE
        (fragment.requireBinding() as PlayerErrorDialog).placeholderView.visibility = View.GONE
    }
}
