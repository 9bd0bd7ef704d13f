package app.core.base.data.model

/** A block of bytes (a path or an initial vector) handed with a request. */
class ByteDecoder(@JvmField val bytes: ByteArray)
