package app.ad.status

import app.util.lazy.createLazy
import app.codec.bytes.ByteStringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class SessionGate private constructor() {
    @JvmField
    val started = AtomicBoolean(false)

    companion object {
        private val lazyValue = createLazy { SessionGate() }

        init {
            ByteStringDecoder.decode(byteArrayOf(), 17)
        }
    }
}
