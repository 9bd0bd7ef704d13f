/*
 * Handles a click on the action button. It copies the flow controller's params with one extra
 * entry, rebuilds an event name from bytes, dispatches both through EventDispatcher, then reports
 * true to the fragment's resultCallback.
 */
package app.ui.scenes.preapk

import app.codec.StringDecoder
import app.config.cache2.EventDispatcher

import android.view.View

internal class ReportClickListener(
    private val parent: PreApkScenesFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val viewModel = parent.getViewModel()
        // toMutableMap makes a copy, so the controller's own params are not changed.
        val params = viewModel.getParams().toMutableMap().apply {
            put(
                StringDecoder.decode(
                    byteArrayOf(),
                    244
                ),
                StringDecoder.decode(
                    byteArrayOf(),
                    16
                )
            )
        }
        // Undo the chained XOR over the bytes, last to first
        val eventBytes = byteArrayOf()
        var index = 16
        // Going from the end keeps each byte's preceding neighbour unchanged when it is used.
        while (index >= 1) {
            val previous = index - 1
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[previous].toInt()).toByte()
            index = previous
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 117).toByte()
        EventDispatcher.dispatch(String(eventBytes, Charsets.UTF_8), params)
        parent.resultCallback?.onResult(
            parent,
            true
        )
        // Cleared so a later click does not call the callback again.
        parent.resultCallback = null
    }
}
