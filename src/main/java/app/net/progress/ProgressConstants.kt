package app.net.progress

import app.codec.base64.StringLookup
import app.codec.StringDecoder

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
