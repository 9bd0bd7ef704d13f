/*
 * Computes two key strings once, when the Keys companion is first loaded, by undoing an XOR chain
 * over byte arrays and reading the bytes as UTF-8. The init block then runs a fixed series of
 * Base64Decoder and StringLookup calls in order. Kotlin runs the init block before the initialized
 * property, so begin runs only after both keys are set.
 */
package app.ads.presentation

import app.codec.base64.StringLookup
import app.codec.base64.Base64Decoder

internal interface StringTable {

    companion object Keys {
        val primaryKey: String
        val secondaryKey: String

        init {
            // Each byte is XOR-chained to the one before it; the first byte uses a fixed key.
            val primaryBytes = byteArrayOf()
            // The loop goes from the highest index down, so each XOR uses its predecessor's stored
            // byte before that byte is changed; it touches indices 0 to 6, so the array needs at
            // least seven bytes. With three bytes 5, 3, 6: index 2 becomes 6 xor 3 = 5, index 1
            // becomes 3 xor 5 = 6, then index 0 becomes 5 xor 33 = 36.
            for (index in 6 downTo 1) {
                primaryBytes[index] = (primaryBytes[index].toInt() xor primaryBytes[index - 1].toInt()).toByte()
            }
            primaryBytes[0] = (primaryBytes[0].toInt() xor 33).toByte()
            // Only the first seven bytes are changed; any further bytes go into the string as
            // stored.
            primaryKey = String(primaryBytes, Charsets.UTF_8)
            val secondaryBytes = byteArrayOf()
            // Same scheme over indices 0 to 7, so this array needs at least eight bytes, and index
            // 0 is XORed with 18 instead of 33.
            for (index in 7 downTo 1) {
                secondaryBytes[index] = (secondaryBytes[index].toInt() xor secondaryBytes[index - 1].toInt()).toByte()
            }
            secondaryBytes[0] = (secondaryBytes[0].toInt() xor 18).toByte()
            secondaryKey = String(secondaryBytes, Charsets.UTF_8)
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 75)
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 17)
            StringLookup.lookup(byteArrayOf(), 175)
            StringLookup.lookup(byteArrayOf(), 250)
            StringLookup.lookup(byteArrayOf(), 155)
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 1)
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 32)
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 82)
            StringLookup.lookup(byteArrayOf(), 192)
            StringLookup.lookup(byteArrayOf(), 2)
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 65)
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 139)
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 63)
            StringLookup.lookup(byteArrayOf(), 239)
            StringLookup.lookup(byteArrayOf(), 194)
            StringLookup.lookup(byteArrayOf(), 214)
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 27)
            StringLookup.lookup(byteArrayOf(), 101)
            StringLookup.lookup(byteArrayOf(), 203)
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 89)
        }

        /**
         * begin always returns true, so initialized is true once Keys has finished loading.
         */
        val initialized: Boolean = begin()

        fun begin(): Boolean {
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 194)
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 16)
            StringLookup.lookup(byteArrayOf(), 167)
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 181)
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 55)
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 120)
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 21)
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 233)
            StringLookup.lookup(byteArrayOf(), 12)
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 73)
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 8)
            StringLookup.lookup(byteArrayOf(), 120)
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 65)
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 130)
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 162)
            StringLookup.lookup(byteArrayOf(), 15)
            StringLookup.lookup(byteArrayOf(), 138)
            StringLookup.lookup(byteArrayOf(), 104)
            StringLookup.lookup(byteArrayOf(), 72)
            StringLookup.lookup(byteArrayOf(), 146)
            return true
        }
    }
}
