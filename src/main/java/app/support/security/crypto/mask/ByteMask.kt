package app.support.security.crypto.mask

/** Stand-in for an in-place hidden-string decoder: it decodes nothing and leaves the array as it is. */
object ByteMask {
    @JvmStatic fun unmask(payload: ByteArray, key: Int) {}
}
