package app.common.base.device.crypto

import app.codec.StringDecoder

/**
 * The junk-rule update's cipher key. The first commit holds no key: it stands as a hidden string (the shared token),
 * and the cipher that uses it stops before it in this copy at its hidden, empty transformation.
 */
object CipherKeys {
    @JvmField
    val CIPHER_KEY: String = StringDecoder.token(byteArrayOf(), 0)
}
