/*
 * Attaches a RedPacketAmountObserver to any given LiveData, bound to the dialog's view lifecycle
 * so that updates stop once the view is destroyed.
 */
package dialog.vest.click

import androidx.lifecycle.LiveData
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketDataLambda(val dialog: RedPacketDialog) : (LiveData<*>) -> Unit {
    override fun invoke(source: LiveData<*>) {
        source.observe(dialog.viewLifecycleOwner, RedPacketAmountObserver<Any?>(this))
    }
}
