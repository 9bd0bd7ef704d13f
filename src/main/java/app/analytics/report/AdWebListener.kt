package app.analytics.report

import app.codec.base64.Base64Decoder
import app.codec.StringDecoder

object AdWebListener {
    // Decoded once at class load; the results are not kept
    init {
        Base64Decoder.decode(byteArrayOf(-106), 247)
        Base64Decoder.decode(byteArrayOf(36), 70)
        val byteArray = byteArrayOf()
        StringDecoder.decode(byteArray, 41)
        StringDecoder.decode(byteArrayOf(), 177)
    }
}
