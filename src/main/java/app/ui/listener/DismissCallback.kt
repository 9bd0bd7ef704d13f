/*
 * Relays show and dismiss events to their own optional callbacks, always passing true; a missing
 * callback silently ignores that event.
 */
package app.ui.listener

import app.cache.model.ResultCallback
import app.player.popup.listener.DismissListener

class DismissCallback(@JvmField val showCallback: ResultCallback<Boolean>?, @JvmField val dismissCallback: ResultCallback<Boolean>?)
    : DismissListener {
    override fun onShow() { showCallback?.accept(true) }

    override fun onDismiss() { dismissCallback?.accept(true) }
}
