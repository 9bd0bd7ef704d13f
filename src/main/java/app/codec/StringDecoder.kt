package app.codec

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
    fun decode(payload: ByteArray, key: Int): String = token(payload, key)
}
