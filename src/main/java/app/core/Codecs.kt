package app.core

import com.appkit.codec.ByteDecoder

/** The app's string decoders, as callers reach them: [decoder] is the byte decoder. */
object Codecs {
    val decoder: Any = ByteDecoder
}
