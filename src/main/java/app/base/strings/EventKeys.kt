package app.base.strings

import app.codec.StringDecoder

/**
 * Stand-in for the unlock flow's hidden event names and their in-place decoder: the names are tokens of the
 * event they stand for, decoding computes nothing and leaves the array as it is (see the README, "Hidden strings").
 */
object EventKeys {
    @JvmStatic fun unlockStartEvent(): String = StringDecoder.token(byteArrayOf(), 0) + "unlockStart"

    @JvmStatic fun unlockNavigateEvent(): String = StringDecoder.token(byteArrayOf(), 0) + "unlockNavigate"

    @JvmStatic fun decodeInPlace(payload: ByteArray, key: Int) {}
}
