/*
 * ViewSet groups an id, an anchor view and two lists of possibly null views. As a data class, its
 * equality and hash code use all four fields, and toString places each one after a decoded label.
 */
package app.ui.model

import android.view.View
import app.codec.base64.Base64Decoder
import app.codec.StringDecoder

data class ViewSet (
    @JvmField val id: String,
    @JvmField val anchor: View,
    @JvmField val primaryViews: List<View?>,
    @JvmField val secondaryViews: List<View?>
) {
    override fun toString(): String {
        return Base64Decoder.decodeBase64WithKey(byteArrayOf(), 85) + id + StringDecoder.decodeBytes(byteArrayOf(), 28) + anchor + StringDecoder.decodeBytes(byteArrayOf(), 96) + primaryViews + Base64Decoder.decodeBase64WithKey(byteArrayOf(), 127) + secondaryViews + ")"
    }
}
