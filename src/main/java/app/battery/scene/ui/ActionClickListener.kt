/*
 * Reports a positive result to the fragment's one-shot callback when clicked, then dispatches a
 * named event carrying the scene's device info plus one added entry.
 */
package app.battery.scene.ui

import app.codec.base64.Base64Decoder
import app.config.cache2.EventDispatcher
import android.view.View

class ActionClickListener(val fragment: BatteryScenePreFragment)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        val f = fragment
        f.resultCallback?.onResult(f, true, 2)
        // Cleared so later clicks report nothing more.
        f.resultCallback = null

        fragment.run {
            // A new map, so sceneData.deviceInfo itself is left unchanged.
            val params = sceneData.deviceInfo.toMutableMap()
            params[o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 114)] =
                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 132)
            // Each byte is XOR-chained with the one before it; the first uses a fixed key.
            val nameBytes = byteArrayOf()
            // Counting down combines each byte with its predecessor before that predecessor is
            // changed.
            for (i in 16 downTo 1) {
                nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
            }
            nameBytes[0] = (117 xor nameBytes[0].toInt()).toByte()
            val eventName = String(nameBytes, Charsets.UTF_8)
            EventDispatcher.dispatch(eventName, params)
        }
    }
}
