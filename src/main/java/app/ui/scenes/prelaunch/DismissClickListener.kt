/*
 * Records a tap on the action button as an event, sending a copy of the view model's params plus
 * one extra entry. It then reports true to the owner's dismiss callback and clears it, so a later
 * tap cannot report again.
 */
package app.ui.scenes.prelaunch

import android.view.View
import app.codec.ByteStrings
import guard.text.TextDecoder
import app.config.cache2.EventDispatcher

class DismissClickListener(private val owner: PreAppInstallFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val params = owner.viewModel.params.toMutableMap()
        params[TextDecoder.decode(byteArrayOf(), 77)] = ByteStrings.decode(byteArrayOf(), 4)
        // Each byte is XOR-chained with the one before it
        val eventBytes = byteArrayOf()
        var index = 16
        // The loop runs from the last index down, so each byte is XORed with its predecessor
        // before that predecessor changes.
        while (index >= 1) {
            val previous = index - 1
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[previous].toInt()).toByte()
            index = previous
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 117).toByte()
        EventDispatcher.dispatch(String(eventBytes, Charsets.UTF_8), params)
        owner.dismissCallback?.onResult(owner, true)
        owner.dismissCallback = null
    }
}
