package core.base.common.codec.xor

/** Stand-in for an in-place hidden-string decoder: it decodes nothing and leaves the array as it is. */
object ByteCodec {
    @JvmStatic fun decodeInPlace(payload: ByteArray, key: Int) {}
}
