package app.cart.ui

/** Stand-in for a hidden-string decoder: it decodes nothing and returns [app.codec.StringDecoder.token] of its own inputs. */
object Strings {
    object StringDecoder {
        @JvmStatic fun decode(payload: ByteArray, key: Int): String = app.codec.StringDecoder.token(payload, key)
    }

    object ByteDecoder {
        @JvmStatic fun decode(payload: ByteArray, key: Int): String = app.codec.StringDecoder.token(payload, key)
    }
}
