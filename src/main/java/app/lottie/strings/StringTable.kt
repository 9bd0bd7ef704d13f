/*
 * Each decodeStringN builds a string from an array literal and a per-method key by passing them
 * through xorDecode and reading the bytes as UTF-8. xorDecode undoes a chained XOR in place: each
 * byte from index 1 up is XORed with the byte before it, and byte 0 is XORed with the key. The
 * decode and getString functions at the end forward their arguments to StringDecoder.token and do
 * not use xorDecode, and decodeInPlace has an empty body.
 */
package app.lottie.strings

import app.codec.StringDecoder

/**
 * The object holds no state, and every decodeStringN allocates its array on each call, so the
 * in-place rewrite never leaks into a later call.
 */
object StringTable {
    fun decodeString1(): String {
        val b = byteArrayOf(-95, -44, -80, -112, -7, -118, -86, -59, -85)
        // xorDecode rewrites b itself, so its return value can be ignored; bytes that are not
        // valid UTF-8 become replacement characters in the String.
        xorDecode(b, 192)
        return String(b, Charsets.UTF_8)
    }

    fun decodeString2(): String {
        val b = byteArrayOf(70, 25, 108, 31, 122, 8, 87, 39, 85, 48, 67, 38, 72, 60)
        xorDecode(b, 4)
        return String(b, Charsets.UTF_8)
    }

    fun decodeString3(): String {
        val b = byteArrayOf(46, 65, 44, 73, 115, 0, 104, 7, 112, 74, 41, 70, 51, 93, 41)
        xorDecode(b, 70)
        return String(b, Charsets.UTF_8)
    }

    fun decodeString4(): String {
        val b = byteArrayOf(-95, -41, -69, -56, -83, -50)
        xorDecode(b, 192)
        return String(b, Charsets.UTF_8)
    }

    fun decodeString5(): String {
        // Only the array and the key differ from one decodeStringN to the next; the steps are the
        // same as in decodeString1.
        val b =
            byteArrayOf(-66, 52, -108, 124, -63, 124, -103, 61, -116, 100, -48, 117, -102, 38, -86, 66, -19, 90, -67, 21,
                -104, 125, -19, 99, -122, 0, -115, 101, -54, 95)
        xorDecode(b, 91)
        return String(b, Charsets.UTF_8)
    }

    /**
     * Example with [1, 3, 6] and key 2: index 2 becomes 6 xor 3 = 5, index 1 becomes 3 xor 1 = 2,
     * index 0 becomes 2 xor 1 = 3, giving [3, 2, 5]. An empty array skips the loop and then throws
     * ArrayIndexOutOfBoundsException at b[0], and a one-byte array gets only the key step.
     */
    fun xorDecode(b: ByteArray, k1: Int): ByteArray {
        var e = b.size - 1
        // The walk runs downward so that each step reads its predecessor before that byte is
        // rewritten; an upward walk would XOR with already-decoded bytes and give a different
        // result.
        while (e >= 1) {
            b[e] = (b[e].toInt() xor b[e - 1].toInt()).toByte()
            e -= 1
        }
        // k1.toByte() keeps only the low 8 bits, so a key above 127 such as 200 becomes -56, and
        // the XOR still changes the same bits as the unsigned key would.
        b[0] = (k1.toByte().toInt() xor b[0].toInt()).toByte()
        // The array returned is the same one passed in, not a copy.
        return b
    }

    fun decodeString6(): String {
        val b = byteArrayOf(25, 70, 42, 69, 38, 77, 18, 97, 2, 112, 21, 112, 30, 65, 39, 70, 47, 67)
        xorDecode(b, 91)
        return String(b, Charsets.UTF_8)
    }

    fun decodeString7(): String {
        val b =
            byteArrayOf(-20, -98, -25, -76, -36, -77, -60, -111, -1, -109, -4, -97, -12, -75, -47, -15, -108, -26, -108,
                -5, -119, -91, -123, -10, -126, -5, -105, -14)
        xorDecode(b, 152)
        return String(b, Charsets.UTF_8)
    }

    fun decodeString8(): String {
        val b =
            byteArrayOf(56, 86, 50, 64, 47, 70, 34, 12, 101, 11, 127, 26, 116, 0, 46, 79, 44, 88, 49, 94, 48, 30, 93, 17,
                94, 13, 72, 23, 68, 29, 78, 26, 95, 18, 77, 9, 64, 1, 77, 2, 69, 22)
        xorDecode(b, 89)
        return String(b, Charsets.UTF_8)
    }

    fun decodeString9(): String {
        val b = byteArrayOf(-110, -6, -97, -4, -105, -2, -112, -9, -41, -78, -120)
        xorDecode(b, 241)
        return String(b, Charsets.UTF_8)
    }

    fun decodeString10(): String {
        val b = byteArrayOf(-110, -41, -124)
        xorDecode(b, 211)
        return String(b, Charsets.UTF_8)
    }

    fun decodeString11(): String {
        val b = byteArrayOf(61, 98, 23, 121, 21, 122, 25, 114, 45, 75, 42, 67, 47)
        xorDecode(b, 127)
        return String(b, Charsets.UTF_8)
    }

    fun decodeString12(): String {
        val b = byteArrayOf(55, 104, 24, 119, 7, 114, 2, 93, 40, 91, 62, 97, 2, 110, 7, 100, 15)
        xorDecode(b, 117)
        return String(b, Charsets.UTF_8)
    }

    fun decodeString13(): String {
        val b =
            byteArrayOf(-67, -45, -73, -59, -86, -61, -89, -119, -32, -114, -6, -97, -15, -123, -85, -54, -87, -35, -76,
                -37, -75, -101, -56, -117, -39, -100, -39, -105, -56, -121, -63, -121)
        xorDecode(b, 220)
        return String(b, Charsets.UTF_8)
    }

    fun decodeString14(): String {
        val b = byteArrayOf(85, 10, 122, 21, 101, 16, 96, 63, 76, 56, 89, 43, 95, 58, 94)
        xorDecode(b, 23)
        return String(b, Charsets.UTF_8)
    }

    fun decodeString15(): String {
        val b = byteArrayOf(47, 64, 35, 72, 114, 1, 105, 6, 113, 75, 40, 71, 50, 92, 40)
        xorDecode(b, 67)
        return String(b, Charsets.UTF_8)
    }

    fun decodeString16(): String {
        val b =
            byteArrayOf(-31, -114, -29, -122, -90, -43, -95, -40, -76, -47, -15, -104, -21, -53, -82, -61, -77, -57, -66)
        xorDecode(b, 137)
        return String(b, Charsets.UTF_8)
    }

    fun decodeString17(): String {
        val b = byteArrayOf(105, 12, 105, 13, 45, 73, 44, 64, 33, 88)
        xorDecode(b, 7)
        return String(b, Charsets.UTF_8)
    }

    fun decodeString18(): String {
        val b = byteArrayOf(44, 64, 47, 76, 39, 101, 28, 78, 125)
        xorDecode(b, 78)
        return String(b, Charsets.UTF_8)
    }

    fun decodeString19(): String {
        val b = byteArrayOf(-24, -122, -22, -123, -26, -115, -73, -60, -84, -61, -76, -114, -19)
        xorDecode(b, 157)
        return String(b, Charsets.UTF_8)
    }

    fun decodeString20(): String {
        val b = byteArrayOf(-36, -80, -33, -68, -41, -107, -20, -66)
        xorDecode(b, 190)
        return String(b, Charsets.UTF_8)
    }

    fun decodeString21(): String {
        val b = byteArrayOf(91, 53, 89, 54, 85, 62)
        xorDecode(b, 46)
        return String(b, Charsets.UTF_8)
    }

    fun decodeString22(): String {
        val b =
            byteArrayOf(28, 114, 22, 100, 11, 98, 6, 40, 65, 47, 91, 62, 80, 36, 10, 107, 8, 124, 21, 122, 20, 58, 105, 42,
                120, 61, 120, 54, 105, 38, 104)
        xorDecode(b, 125)
        return String(b, Charsets.UTF_8)
    }

    fun decodeString23(): String {
        val b =
            byteArrayOf(100, 10, 110, 28, 115, 26, 126, 80, 57, 87, 35, 70, 40, 92, 114, 19, 112, 4, 109, 2, 108, 66, 23,
                68, 1, 83, 12, 92, 14, 75, 24, 93, 19, 71)
        xorDecode(b, 5)
        return String(b, Charsets.UTF_8)
    }

    fun decodeString24(): String {
        val b = byteArrayOf(-38, -74, -39, -70, -47, -109, -22, -72, -118)
        xorDecode(b, 184)
        return String(b, Charsets.UTF_8)
    }

    fun decodeString25(): String {
        val b = byteArrayOf(-31, -105, -5, -126, -9, -103)
        xorDecode(b, 128)
        return String(b, Charsets.UTF_8)
    }

    fun decodeString26(): String {
        val b = byteArrayOf(90, 5, 117, 26, 106, 31, 111, 48, 67, 55, 86, 36, 80)
        xorDecode(b, 24)
        return String(b, Charsets.UTF_8)
    }

    // Stand-ins for the hidden-string decoders that callers call on this name: they decode nothing.
    @JvmStatic fun decode(payload: ByteArray, key: Int): String = StringDecoder.token(payload, key)
    /**
     * This behaves like decode: the same payload and key go to StringDecoder.token, and its result
     * is returned unchanged.
     */
    @JvmStatic fun getString(payload: ByteArray, key: Int): String = StringDecoder.token(payload, key)
    /**
     * The payload array is left exactly as passed in, unlike xorDecode, which rewrites its
     * argument.
     */
    @JvmStatic fun decodeInPlace(payload: ByteArray, key: Int) {}
}
