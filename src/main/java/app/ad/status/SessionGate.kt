/*
 * Holds one lazily created instance with an AtomicBoolean started flag that begins false. The
 * companion's init runs a decode and discards the result.
 */
package app.ad.status

import app.codec.bytes.ByteStringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class SessionGate private constructor() {
    @JvmField
    val started = AtomicBoolean(false)

    companion object {
        val lazyValue = lazy { SessionGate() }

        init {
            ByteStringDecoder.decode(byteArrayOf(), 17)
        }
    }
}
