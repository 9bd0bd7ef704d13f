package app.codec.base64

import app.codec.base64.table.Base64Table
import app.codec.ByteStrings
import app.codec.StringDecoder

object Base64Decoder {
    @JvmStatic
    fun decodeBase64WithKey(
        byteArray: ByteArray,
        cryptoKey: Int
    ): String {
        val tempResult = decodeBase64KeyInternal(byteArray)
        return ByteStrings.StringDecoder.ByteStringDecoder(tempResult, cryptoKey)
    }

    // Stand-ins for the other hidden-string decoders called on this name: they decode nothing.
    @JvmStatic fun decode(payload: ByteArray, key: Int): String = StringDecoder.token(payload, key)
    @JvmStatic fun decodeBase64(payload: ByteArray, key: Int): String = StringDecoder.token(payload, key)
    @JvmStatic fun decodeBase64WithKct(payload: ByteArray, key: Int): String = StringDecoder.token(payload, key)

    private fun decodeBase64KeyInternal(encodedKey: ByteArray): ByteArray {
        // Base64 decoding table: 6-bit value per byte, -1 for bytes to skip, -2 for the padding marker
        val DECODE_TABLE: IntArray = Base64Table.encodeTable

        val delta = 0
        val len = encodedKey.size

        val len34 = len * 3 shr 2
        var outBuffer =
            ByteArray(len34) // may be too big if the incoming data has white space
        val decodeTable = DECODE_TABLE
        var outBuffPosn = 0
        var inBuffPosn = delta
        val inPostnEnd = delta + len
        var converter = 0
        // 0..3: characters held in the converter,
        // 4: one padding marker seen after two characters, 5: quad finished by padding
        var state = 0
        var ok = true
        // Iterate through all the Base-64 bytes of the input
        decode@ while (inBuffPosn < inPostnEnd) {
            // Special case: if state==0 then the 'converter' is empty;
            // decode whole quads as fast as possible
            if (state == 0) {
                while (inBuffPosn + 4 <= inPostnEnd) {
                    converter = (decodeTable[encodedKey[inBuffPosn].toInt() and 0xff] shl 18) or
                        (decodeTable[encodedKey[inBuffPosn + 1].toInt() and 0xff] shl 12) or
                        (decodeTable[encodedKey[inBuffPosn + 2].toInt() and 0xff] shl 6) or
                        decodeTable[encodedKey[inBuffPosn + 3].toInt() and 0xff]
                    // a skipped byte or a marker inside the quad: continue on the slow path
                    if (converter < 0) break
                    outBuffer[outBuffPosn + 2] = converter.toByte()
                    outBuffer[outBuffPosn + 1] = (converter shr 8).toByte()
                    outBuffer[outBuffPosn] = (converter shr 16).toByte()
                    outBuffPosn += 3
                    inBuffPosn += 4
                }
                if (inBuffPosn >= inPostnEnd) break@decode
            }

            val decodeVal = decodeTable[encodedKey[inBuffPosn++].toInt() and 0xff]
            when (state) {
                0 -> if (decodeVal >= 0) {
                    converter = decodeVal
                    state++
                } else if (decodeVal != -1) {
                    ok = false
                    break@decode
                }
                1 -> if (decodeVal >= 0) {
                    converter = (converter shl 6) or decodeVal
                    state++
                } else if (decodeVal != -1) {
                    ok = false
                    break@decode
                }
                2 -> if (decodeVal >= 0) {
                    converter = (converter shl 6) or decodeVal
                    state++
                } else if (decodeVal == -2) {
                    // padding after two characters: one output byte
                    outBuffer[outBuffPosn++] = (converter shr 4).toByte()
                    state = 4
                } else if (decodeVal != -1) {
                    ok = false
                    break@decode
                }
                3 -> if (decodeVal >= 0) {
                    converter = (converter shl 6) or decodeVal
                    outBuffer[outBuffPosn + 2] = converter.toByte()
                    outBuffer[outBuffPosn + 1] = (converter shr 8).toByte()
                    outBuffer[outBuffPosn] = (converter shr 16).toByte()
                    outBuffPosn += 3
                    state = 0
                } else if (decodeVal == -2) {
                    // padding after three characters: two output bytes
                    outBuffer[outBuffPosn + 1] = (converter shr 2).toByte()
                    outBuffer[outBuffPosn] = (converter shr 10).toByte()
                    outBuffPosn += 2
                    state = 5
                } else if (decodeVal != -1) {
                    ok = false
                    break@decode
                }
                4 -> if (decodeVal == -2) {
                    state++
                } else if (decodeVal != -1) {
                    ok = false
                    break@decode
                }
                5 -> if (decodeVal != -1) {
                    ok = false
                    break@decode
                }
            }
        }

        // Deal with the characters left in the converter at the end of data
        if (ok) {
            when (state) {
                1 -> ok = false
                2 -> outBuffer[outBuffPosn++] = (converter shr 4).toByte()
                3 -> {
                    outBuffer[outBuffPosn++] = (converter shr 10).toByte()
                    outBuffer[outBuffPosn++] = (converter shr 2).toByte()
                }
                4 -> ok = false
            }
        }
        if (!ok) {
            throw IllegalArgumentException(
                String(
                    byteArrayOf(),
                    Charsets.UTF_8
                )
            )
        }


        // Adjust the size of the output array to match the data we have
        if (outBuffPosn != len34) {
            val copy = ByteArray(outBuffPosn) // truncate it
            System.arraycopy(outBuffer, 0, copy, 0, outBuffPosn)
            outBuffer = copy
        }

        return outBuffer
    }
}
