/*
 * Decodes a byte string once on first use and discards the result.
 */
package app.util2

import app.codec.bytes.ByteStringDecoder

object AppConstants {

    init {
        ByteStringDecoder.decodeBytes(byteArrayOf(), 10)
    }

}
