/*
 * Handles confirm clicks: delivers result 1 through the fragment's callback, has the scene handler
 * report the click, then dispatches an event with a copy of the controller params plus one added
 * entry.
 */
package app.battery.scene.ui

import app.codec.base64.Base64Decoder
import app.config.cache2.EventDispatcher

import android.view.View

import app.codec.ByteStrings

class ReportClickListener(val fragment: BatteryScenePreFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.resultCallback?.call(fragment, true, 1)
        // Clearing stops repeat callbacks, but reportClick and the dispatch below still run on
        // every click.
        fragment.resultCallback = null
        fragment.sceneData.handler.reportClick()
        // The copy keeps the added entry out of the controller's shared params.
        val data = fragment.sceneData.params.toMutableMap()
        data[Base64Decoder.decode(byteArrayOf(), 110)] = ByteStrings.decode(byteArrayOf(), 43)
        // 逐字节异或还原字符串
        val bs = byteArrayOf()
        var i1 = 16
        while (i1 >= 1) {
            val b = bs[i1]
            val prev = i1 - 1
            bs[i1] = (b.toInt() xor bs[prev].toInt()).toByte()
            i1 = prev
        }
        bs[0] = (117 xor bs[0].toInt()).toByte()
        EventDispatcher.dispatch(String(bs, Charsets.UTF_8), data)
    }

}
