package app.core.crypto

/** Stand-in for an in-place hidden-string decoder: it decodes nothing and leaves the array as it is. */
object ByteCipher {
    @JvmStatic fun decodeInPlace(payload: ByteArray, key: Int) {}
}
