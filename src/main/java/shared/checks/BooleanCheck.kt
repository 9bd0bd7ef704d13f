package shared.checks

import app.codec.StringDecoder

/** Stand-in for hidden-string decoder helpers: they decode nothing; each uses the [StringDecoder.token] of its payload and key where the hidden text would go. */
object BooleanCheck {
    /** Checks [value] with the token as the message and returns it. */
    @JvmStatic fun checkBoolean(payload: ByteArray, key: Int, value: Boolean?): Boolean =
        requireNotNull(value) { StringDecoder.token(payload, key) }
}
