package network.data.impl

import app.codec.StringDecoder

class NetworkDataHolder {
    companion object {
        private val instanceLazy by lazy { NetworkDataHolder() }
        @JvmStatic
        fun getInstance(): NetworkDataHolder {
            return instanceLazy
        }

        init {
            // Decoded once when the class loads; the value is not used.
            StringDecoder.decodeStringFromByteStringV2(byteArrayOf(), 85)
        }
    }
}
