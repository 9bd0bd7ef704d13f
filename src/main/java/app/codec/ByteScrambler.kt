package app.codec

/** Stand-in for an in-place hidden-string decoder: it decodes nothing and leaves the array as it is. */
object ByteScrambler {
    @JvmStatic fun unscramble(payload: ByteArray, key: Int) {}
}
