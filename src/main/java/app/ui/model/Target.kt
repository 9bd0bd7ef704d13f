/*
 * Target pairs a fixed key and value with free-form string attributes and per-page ad switches.
 * kind is recomputed on each read: 1 or 2 when key equals one of two decoded strings, otherwise 0,
 * and isKind compares against that result.
 */
package app.ui.model

import app.codec.base64.Base64Decoder
import app.codec.StringDecoder

class Target (val key : String, val value : String){

    var role = ""
    var scope = ""
    var group = ""
    var hint = ""
    var note  = ""
    var tag = ""
    var state = StringDecoder.decodeBytes(byteArrayOf(), 228)

    // The ad switches of the pages that show this source.
    var scanAd = false
    var mainAd = false
    var scanAdOverlay = false
    var junkDeleteAd = false
    var junkDeleteAdBanner = false

    val kind : Int
    get() = when (key){
        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 143) -> 1
        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 194) -> 2
        else -> 0
    }

    fun isKind (kind : Int) : Boolean = this.kind == kind
}
