/*
 * Holds no state. Its only effect is the fixed series of 29 decoder calls in its initializer, 16
 * to ByteStringDecoder and 13 to Base64Decoder, and every result is discarded.
 */
package app.cache.holder

import app.codec.base64.Base64Decoder
import app.codec.bytes.ByteStringDecoder

/**
 * The JVM runs this initializer at most once per class loader, on first access to StringTable, and
 * other threads block until it finishes.
 */
object StringTable {
    // Runs the string decoders once, when the object is first loaded.
    init {
        // The return value is dropped, so only effects inside the decoder itself matter.
        ByteStringDecoder.decode(byteArrayOf(), 245)
        ByteStringDecoder.decode(byteArrayOf(), 40)
        // The two decoders are called in the interleaved order written, and each call runs only
        // after the one before it returns.
        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 103)
        ByteStringDecoder.decode(byteArrayOf(), 251)
        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 242)
        ByteStringDecoder.decode(byteArrayOf(), 96)
        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 220)
        ByteStringDecoder.decode(byteArrayOf(), 255)
        ByteStringDecoder.decode(byteArrayOf(), 25)
        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 121)
        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 229)
        ByteStringDecoder.decode(byteArrayOf(), 92)
        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 228)
        ByteStringDecoder.decode(byteArrayOf(), 97)
        ByteStringDecoder.decode(byteArrayOf(), 184)
        ByteStringDecoder.decode(byteArrayOf(), 73)
        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 181)
        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 73)
        ByteStringDecoder.decode(byteArrayOf(), 110)
        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 35)
        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 194)
        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 78)
        ByteStringDecoder.decode(byteArrayOf(), 182)
        ByteStringDecoder.decode(byteArrayOf(), 86)
        ByteStringDecoder.decode(byteArrayOf(), 107)
        ByteStringDecoder.decode(byteArrayOf(), 249)
        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 212)
        ByteStringDecoder.decode(byteArrayOf(), 98)
        // If any call in this block throws, initialization fails with ExceptionInInitializerError,
        // and later accesses get NoClassDefFoundError.
        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 196)
    }
}
