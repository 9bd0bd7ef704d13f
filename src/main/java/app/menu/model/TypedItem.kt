/*
 * Extends UpdateInfo with a selection flag and turns its type code into a title and subtitle, each
 * produced by a decoder call chosen per code.
 */
package app.menu.model

import android.annotation.SuppressLint
import app.codec.base64.Base64Decoder
import app.config.model.UpdateInfo
import app.codec.StringDecoder

@SuppressLint("ParcelCreator")
class TypedItem(id: Int, retryCount: Long = 0L, allowRoaming: Boolean = false, pending: Boolean = false) : UpdateInfo(id, retryCount, allowRoaming, pending) {
    /**
     * Not a constructor parameter, so every new item starts unselected.
     */
    var selected: Boolean = false

    /**
     * Tests type against eight codes in turn; 511 and 111 use the plain decoder, the other six the
     * keyed Base64 one, and any other code gives empty text.
     */
    fun getTitle(): CharSequence =
        if (type == 611) Base64Decoder.decodeBase64WithKey(byteArrayOf(), 104)
        else if (type == 411) Base64Decoder.decodeBase64WithKey(byteArrayOf(), 41)
        else if (type == 711) Base64Decoder.decodeBase64WithKey(byteArrayOf(), 110)
        else if (type == 811) Base64Decoder.decodeBase64WithKey(byteArrayOf(), 44)
        else if (type == 211) Base64Decoder.decodeBase64WithKey(byteArrayOf(), 206)
        else if (type == 511) StringDecoder.decode(byteArrayOf(), 24)
        else if (type == 311) Base64Decoder.decodeBase64WithKey(byteArrayOf(), 44)
        else if (type == 111) StringDecoder.decode(byteArrayOf(), 2)
        else ""

    /**
     * Same codes as the title except 811, which here falls through to empty text.
     */
    fun getSubtitle(): CharSequence =
        if (type == 111) Base64Decoder.decodeBase64WithKey(byteArrayOf(), 248)
        else if (type == 411) StringDecoder.decode(byteArrayOf(), 144)
        else if (type == 511) StringDecoder.decode(byteArrayOf(), 216)
        else if (type == 711) Base64Decoder.decodeBase64WithKey(byteArrayOf(), 121)
        else if (type == 211) StringDecoder.decode(byteArrayOf(), 160)
        else if (type == 611) StringDecoder.decode(byteArrayOf(), 59)
        else if (type == 311) Base64Decoder.decodeBase64WithKey(byteArrayOf(), 184)
        else ""
}
