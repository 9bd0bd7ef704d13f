package app.net.progress

import app.core.security.strings.decoder.StringLookup
import text.cipher.StringDecoder

class ProgressConstants {

    companion object {
        @JvmField
        val INSTANCE: ProgressConstants? = null

        // Runs both string decoders once when the class is initialized.
        init {
            StringLookup.decode(byteArrayOf(), 181)
            StringDecoder.decode(byteArrayOf(), 236)
        }
    }
}
