/*
 * Click handler that passes the click on to the permission lambda's view. It then puts a key from
 * the host's QuavilorGuide into a TextHelper params map and hands the map to storeAndClear.
 */
package app.quavilor.guide

import android.view.View
import app.codec.base64.Base64Decoder
import app.config.cache2.EventDispatcher
import app.text.TextHelper

class ShareClickListener(val outer: PlayerErrorDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        outer.permission.view.performClick()
        // The first read of guideLazy.value creates the QuavilorGuide.
        val key = outer.permission.host.guideLazy.value.oooOoO0O.toString()
        TextHelper.newDecodedRefAlt(byteArrayOf(), 234, key).also { refs ->
            refs[Base64Decoder.decodeBase64WithKey(byteArrayOf(), 44)] = key
        }.let { params ->
            TextHelper.storeAndClear(byteArrayOf(), 235, EventDispatcher.instance, params)
        }
    }
}
