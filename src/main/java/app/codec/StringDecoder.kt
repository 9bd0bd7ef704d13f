package app.codec

import java.nio.charset.Charset

/**
 * Stand-in for the app's hidden-string decoder (its payloads are empty in this copy): it decodes
 * nothing. [token] is the one function behind every decoder name that the code calls; it returns a
 * token made only of the call's own inputs, the payload as hex and then "#key".
 */
object StringDecoder {
    @JvmStatic
    fun token(payload: ByteArray, key: Int): String =
        payload.joinToString("") { "%02x".format(it) } + "#" + key

    @JvmStatic
    fun decode(byteArray: ByteArray, xorValue: Int): String = token(byteArray, xorValue)

    /** The form that also names the bytes to read back and their charset: the token all the same. */
    @JvmStatic
    fun decode(payload: ByteArray, key: Int, bytes: ByteArray, charset: Charset): String = token(payload, key)

    @JvmStatic
    fun decodeToString(payload: ByteArray, key: Int, bytes: ByteArray, charset: Charset): String = token(payload, key)

    /** Called as `StringDecoder(payload, key)`. */
    @JvmStatic
    operator fun invoke(payload: ByteArray, key: Int): String = token(payload, key)

    @JvmStatic fun ByteStringDecoder(payload: ByteArray, key: Int): String = token(payload, key)
    @JvmStatic fun decodeString(payload: ByteArray, key: Int): String = token(payload, key)
    @JvmStatic fun decodeBytes(payload: ByteArray, key: Int): String = token(payload, key)
    @JvmStatic fun decodeByteString(payload: ByteArray, key: Int): String = token(payload, key)
    @JvmStatic fun decodeByteStringWithKey(payload: ByteArray, key: Int): String = token(payload, key)
    @JvmStatic fun decodeStringFromByteStringV2(payload: ByteArray, key: Int): String = token(payload, key)
    @JvmStatic fun decryptString(payload: ByteArray, key: Int): String = token(payload, key)
    @JvmStatic fun provideValue(payload: ByteArray, key: Int): String = token(payload, key)
    @JvmStatic fun getDecodedString(payload: ByteArray, key: Int): String = token(payload, key)
}
