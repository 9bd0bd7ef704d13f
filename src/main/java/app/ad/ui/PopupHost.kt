/*
 * Builds one TabRequest from a TabContext when subscribed, and emits it as a single-item stream.
 * It first creates a primary event log entry and sets its label. It then fills the request's
 * enabled flag, optional store and title from the context.
 */
package app.ad.ui

import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.ObservableEmitter
import app.account.settings.InfoStringHolder
import app.events.EventLogs
import app.util.CoroutineUtils

class PopupHost(private val tabContext: TabContext) : ObservableOnSubscribe<TabRequest> {
    override fun subscribe(emitter: ObservableEmitter<TabRequest>) {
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

                // The request's enabled flag mirrors the context's animated flag.
                this@apply.enabled = tabContext.animated

                // When the config is disabled, store keeps its null default.
                if (tabContext.config.isEnabled()) {
                    this@apply.store = InfoStringHolder(tabContext.config)
                }

                this@apply.title = tabContext.tabName
            }


        val createEmitter = emitter
        // A disposed subscriber gets nothing; otherwise it gets exactly one item, then completion.
        if (!createEmitter.isDisposed) {
            createEmitter.onNext(request)
            createEmitter.onComplete()
        }
    }

}
