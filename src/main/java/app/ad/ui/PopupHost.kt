package app.ad.ui

import OO0OO00.o0o000O0.o0o000O0.oO0oO0oO.OO0OO00_2
import OO0OO00.o0o000O0.o0o000O0.oO0oO0oO.oOO0OO00_2
import OO0OO00.o0o000O0.o0o000O0.ooO0oo0O.ooO0oo0O.oOOOo.oOOOo
import app.account.settings.InfoStringHolder
import app.events.EventLogs
import app.util.CoroutineUtils

class PopupHost<T>(private val tabContext: TabContext) : OO0OO00_2<TabRequest> {
    override fun o0o000O0(emitter: oOO0OO00_2<TabRequest>) {
        val event = EventLogs.createPrimary()

        // Decodes the label in place: each byte is XORed with the one before it.
        val bytes = byteArrayOf()
        for (index in 26 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (1 xor bytes[0].toInt()).toByte()
        event.label = String(bytes)

        val request =
            TabRequest(
                context = tabContext.getActivity(),
                binder = ItemClickListener(CoroutineUtils.contextOf(tabContext.getActivity())),
            ).apply {

                this@apply.enabled = tabContext.animated

                if (tabContext.config.isEnabled()) {
                    this@apply.store = InfoStringHolder(tabContext.config)
                }

                this@apply.title = tabContext.tabName
            }


        val createEmitter = emitter as oOOOo.o0o000O0<TabRequest>
        if (!createEmitter.isDisposed) {
            createEmitter.oO0oO0oO(request)
            createEmitter.o0o000O0()
        }
    }

}
