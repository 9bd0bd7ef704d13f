/*
 * When invoked, passes the fragment's items to CallHub's process with code 2.
 */
package app.clean.fragment

import app.cache.hub.CallHub
import com.vellafen.module.tx.TxCleanFragment

class CleanupDialog(private val fragment: TxCleanFragment) : () -> Unit {
    override fun invoke() {
        CallHub.getInstance().process(2, fragment.items)
    }
}
