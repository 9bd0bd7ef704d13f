package app.ui.listener

import app.codec.base64.Base64Decoder

/**
 * Decodes a string pool entry when the class is initialized.
 */
object ClassInitHolder {
    init {
        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 77)
    }
}
