/*
 * Handles a tap on the action button by recording an event built from the view model's parameters
 * plus one extra entry. It then reports the handler's consent state to the fragment's dismiss
 * callback and clears that callback.
 */
package app.ui.scenes.preview

import android.view.View
import app.codec.base64.Base64Decoder
import app.config.cache2.EventDispatcher

class LogClickListener(private val fragment: ScenePreviewFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Copies the parameters into a new mutable map so adding the extra entry leaves the view
        // model's map untouched.
        val params = fragment.viewModel.getParams().toMutableMap()
        params[Base64Decoder.decode(byteArrayOf(), 211)] = Base64Decoder.decode(byteArrayOf(), 142)
        // Undo the chained XOR encoding of the name.
        val nameBytes = byteArrayOf()
        // Runs from the highest index down so each byte is combined with its neighbour's value
        // before that neighbour is itself rewritten.
        for (i in 16 downTo 1) {
            nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
        }
        nameBytes[0] = (nameBytes[0].toInt() xor 117).toByte()
        EventDispatcher.dispatch(String(nameBytes, Charsets.UTF_8), params)
        fragment.also {
            val consentState = it.viewModel.getHandler().getConfig().consentState
            it.dismissCallback?.onResult(it, consentState)
            // Nulling the callback means the fragment's delayed auto-report finds nothing to call
            // and does not report a second time.
            it.dismissCallback = null
        }
    }
}
