package app.throttle.gate

import app.codec.base64.Base64Decoder
import app.codec.bytes.ByteStringDecoder

/**
 * Undoes the chained XOR encoding in place: every byte is XORed with the one before it,
 * and the first byte with [key].
 */
internal fun xorDecrypt(bytes: ByteArray, key: Int): ByteArray {
    for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (key xor bytes[0].toInt()).toByte()
    return bytes
}

object Keys {

    init {
        // Decoded, but the result is never used
        xorDecrypt(byteArrayOf(), 174).toString(Charsets.UTF_8)
    }

    val storeKey =
        xorDecrypt(byteArrayOf(), 250).toString(Charsets.UTF_8)

    val intervalKey =
        ByteStringDecoder.decode(byteArrayOf(), 190)

    val enabledKey = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 157)
}
