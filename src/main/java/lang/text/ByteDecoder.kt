package lang.text

import java.nio.charset.Charset

/** The charset of the feed code's inline-decoded texts (its other decode loops name UTF-8 directly). */
object ByteDecoder {
    @JvmField
    val charset: Charset = Charsets.UTF_8
}
