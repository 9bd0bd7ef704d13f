/*
 * Handles the phrase screen's header toolbar: the action button hands an Intent to
 * LocalBroadcastManager, and the wallet button closes the host activity.
 */
package app.phrase.observer

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.base.delegate.AppComponentHolder
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PhraseHeaderActions(private val fragment: PhraseFragment) : CommonHeaderToolbar.ToolbarListener {
    override fun onActionClick() {
        // The Intent's action string is whatever oo0o00Oo returns for these arguments.
        LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context)
            .oO0oO0oO(Intent(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 174)))
    }

    override fun onWalletClick() {
        fragment.requireActivity().finish()
    }
}
